package app.di.auth

/**
 * Contains initialization logic for QR code decoding.
 */
class QrCodeHelper {

    /**
     * A new options object is built on every read.
     */
    val defaultOptions: w40.c_2
        get() {
            return w40.c_2.a_2()
                // QR code format
                .b(256)
                .a()
        }

    fun createClient(options: w40.c_2): w40.b_2 {
        return w40.d_2.a(options)
    }
}
