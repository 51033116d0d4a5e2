package codec;

/**
 * The task Logger's sizing constructor starts for a message id. That constructor is called
 * nowhere, so the task only keeps what it is given.
 */
public final class EncoderTask {
    public final Encoder encoder;
    public final int messageId;

    public EncoderTask(Encoder encoder, int messageId) {
        this.encoder = encoder;
        this.messageId = messageId;
    }

    public void execute() {
    }
}
