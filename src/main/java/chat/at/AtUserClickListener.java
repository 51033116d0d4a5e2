package chat.at;

/**
 * Told when a highlighted @mention in a message is tapped, with the mentioned user's "type:uid".
 */
public interface AtUserClickListener {
    void onClick(String openId);
}
