/*
 * Maps one GraphQL object of five non-null strings to and from Apollo's response reader and
 * writer. The companion's fields array fixes the order: marshaller writes each property to the
 * ResponseField at the same index, and invoke reads them back by those same indices. Adding or
 * reordering a field therefore means changing all three places together.
 */
package graphql.models

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class Channel(
  val `__typename`: String,
  val channel: String,
  val authKey: String,
  val publishKey: String,
  val subscribeKey: String
) {
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString(fields[0], `__typename`)
      writer.writeString(fields[1], channel)
      writer.writeString(fields[2], authKey)
      writer.writeString(fields[3], publishKey)
      writer.writeString(fields[4], subscribeKey)
    }
  }

  companion object {
    /**
     * The false argument marks each field as non-optional, and the arguments and conditions are
     * null.
     */
    val fields: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("channel", "channel", null, false, null),
      ResponseField.forString("authKey", "authKey", null, false, null),
      ResponseField.forString("publishKey", "publishKey", null, false, null),
      ResponseField.forString("subscribeKey", "subscribeKey", null, false, null)
    )

    @Suppress("FunctionName")
    fun invoke(reader: ResponseReader): Channel {
      // Each read is forced with !!, so a missing or null field throws NullPointerException
      // instead of building a Channel.
      val __typename = reader.readString(fields[0])!!
      val channel = reader.readString(fields[1])!!
      val authKey = reader.readString(fields[2])!!
      val publishKey = reader.readString(fields[3])!!
      val subscribeKey = reader.readString(fields[4])!!
      return Channel(
        __typename = __typename,
        channel = channel,
        authKey = authKey,
        publishKey = publishKey,
        subscribeKey = subscribeKey
      )
    }
  }
}
