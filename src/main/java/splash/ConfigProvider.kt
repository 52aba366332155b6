/*
 * Returns the result of c60.b_2.Q(), which is called again on every getConfig call.
 */
package splash

class ConfigProvider {

    fun getConfig(): c60.b_2 = c60.b_2.Q()
}
