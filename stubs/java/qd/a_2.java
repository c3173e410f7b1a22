// Stand-in for a Hilt entry point of the singleton component as the minifier named it (qd.a_2): Hilt runtime,
// not served under this name. app.di.AppComponent2 carries it; no code calls a method through it.
package qd;

public interface a_2 {
}
