package app.holder

/** The system screen-brightness setting runs from 0 to MAX_BRIGHTNESS. */
object BrightnessConstants {
    const val MAX_BRIGHTNESS = 255
}
