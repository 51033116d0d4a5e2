package codec;

/** The encoder that Logger's sizing constructor hands to an EncoderTask; nothing else uses it. */
public final class Encoder {
}
