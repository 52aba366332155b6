/*
 * Loads login credential pairs from a bundled asset text file and emits them as a Single. Each
 * non-empty line gives one pair, and an empty result becomes an error.
 */
package login

import android.content.res.Resources
import app.usecase.UseCase
import io.reactivex.Single
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class LoginCredentialsReader(private val resources: Resources) : UseCase<Unit, List<Pair<String, String>>> {
    override fun execute(param: Unit): Single<out List<Pair<String, String>>> {
        try {
            // The asset is opened when execute is called, not on subscription. A missing asset
            // throws IOException, which is mapped below to an error Single.
            val stream = resources.assets.open("login_credentials.txt")
            val bufferedReader = BufferedReader(InputStreamReader(stream))
            return bufferedReader.readLines()
                .filter { it.isNotEmpty() }
                .map { line ->
                    line.split(" ")
                }
                .map { it.first() to it.last() }
                .let { credentials ->
                    if (credentials.isEmpty()) {
                        Single.error(Throwable("Credentials file empty!"))
                    } else {
                        Single.just(credentials)
                    }
                }
        } catch (e: IOException) {
            e.printStackTrace()
            return Single.error(Throwable("Credentials file not found!"))
        }
    }
}
