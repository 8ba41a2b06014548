/*
 * Stand-in for a Google Mobile Ads internal: holds a message's content.
 */
package unnamed;

public class MessageHolder {

    public Object content;
}
