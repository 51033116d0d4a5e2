package app.ui.item;

import java.io.Serializable;

/**
 * The notification record a system or transaction message carries, read from the message's JSON;
 * its cards open it on click.
 */
public class MessageClickData implements Serializable {
}
