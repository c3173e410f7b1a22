// Stand-in for the in-house ad library's consent state (states.ConsentState, unpublished): the state the consent request reports to.
package states;

import consent.ConsentCallback;

public final class ConsentState implements ConsentCallback {
}
