// Stand-in for the in-house ad library's consent callback (consent.ConsentCallback, unpublished): what the consent request reports to.
package consent;

public interface ConsentCallback {
}
