/*
 * Gives static int conversions for int, double and float, each passing its argument straight to
 * the matching static method inherited from GlideRequestBuilder.
 */
package app.base;

public final class NumberConverters extends GlideRequestBuilder  {

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private NumberConverters() {
    }

    public static int fromInt(int value) {
        return GlideRequestBuilder.convertInt(value);
    }

    public static int fromDouble(double value) {
        return GlideRequestBuilder.convertDouble(value);
    }

    public static int fromFloat(float value) {
        return GlideRequestBuilder.convertFloat(value);
    }
}
