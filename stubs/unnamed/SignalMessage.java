/*
 * Stand-in for a Google Mobile Ads signal record (renamed in this app).
 */
package unnamed;

public class SignalMessage extends Callback {
}
