// Stand-in for the in-house ad library's splash marker (host.FamousSignal, unpublished): an activity that implements it gets the consent check before it continues.
package host;

public interface FamousSignal {
}
