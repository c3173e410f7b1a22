// Stand-in for a Hilt marker of the activity-retained component under the name app/di uses (Hilt runtime renamed
// by the minifier, not served under this name). app.di.ModuleHolder carries it; no code calls a method through it.
package components;

public interface MainRepository {
}
