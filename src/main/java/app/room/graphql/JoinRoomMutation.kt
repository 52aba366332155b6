/*
 * Runs the joinRoom GraphQL mutation through the Apollo runtime: the five optional ID arguments
 * become request variables, and the reply is read into a tree of immutable nested classes. On the
 * request side, composeRequestBody hands this operation to OperationRequestBodyComposer, which
 * draws on operationId, the minified QUERY_DOCUMENT and the variables object. On the response
 * side, parse goes through SimpleOperationResponseParser to responseFieldMapper and Data.invoke,
 * which descends through RoomJoin, Room, Config and its four optional sections. Each nested class
 * keeps a companion `fields` array that its invoke reader and its marshaller index by position, so
 * the array order, the reads and the writes have to stay aligned. Chat, Reactions and Questions
 * also read a typed fragment from graphql.models through their own Fragments class.
 */
package app.room.graphql

import app.model.enums.Reaction
import app.model.enums.Role
import app.model.enums.ScalarType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import graphql.models.Channel
import okio.ByteString

/**
 * Every argument defaults to Input.absent(), and both variables() views skip absent ones, so a
 * caller sets only the IDs it has. The checks test only `defined`, so an input that is defined
 * with a null value is still written and is sent as null.
 */
class JoinRoomMutation(
  val timeslot: Input<String> = Input.absent(),
  val location: Input<String> = Input.absent(),
  val calendarEvent: Input<String> = Input.absent(),
  val scheduleTrack: Input<String> = Input.absent(),
  val room: Input<String> = Input.absent()
) : Mutation<JoinRoomMutation.Data, JoinRoomMutation.Data, Operation.Variables> {
  /**
   * Fixed identifier that OperationRequestBodyComposer puts in the body when automatic persisted
   * queries are on, so the server can match it instead of the full text. It therefore has to
   * change whenever QUERY_DOCUMENT changes.
   */
  override fun operationId(): String = "d6a81157f988b6bc3476146f1f69ea42ecd5b2870cc0e98956d5f3ce75786378"

  /**
   * The document is minified once, when the companion is initialized, and every call returns that
   * same string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The mutation's result type and its wrapped type are both Data, so the parsed value passes
   * through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  // Only variables that were explicitly set are sent with the request.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // Each defined input is written as an ID custom scalar, so the ScalarTypeAdapters given to
      // composeRequestBody decide its JSON form. For example, JoinRoomMutation(room =
      // Input.fromNullable("r1")) writes only the key "room".
      override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            if (timeslot.defined) {
              writer.writeCustom("timeslot", ScalarType.ID, timeslot.value) 
            }
            if (location.defined) {
              writer.writeCustom("location", ScalarType.ID, location.value) 
            }
            if (calendarEvent.defined) {
              writer.writeCustom("calendarEvent", ScalarType.ID, calendarEvent.value) 
            }
            if (scheduleTrack.defined) {
              writer.writeCustom("scheduleTrack", ScalarType.ID, scheduleTrack.value) 
            }
            if (room.defined) {
              writer.writeCustom("room", ScalarType.ID, room.value) 
            }
          }
      }

      // Mirrors the marshaller's defined checks but stores raw values with no adapters, so the two
      // lists of keys must be edited together. With only room defined this returns {"room" to
      // "r1"}, and with every input absent it returns an empty map.
      override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        if (timeslot.defined) {
          result["timeslot"] = timeslot.value 
        }
        if (location.defined) {
          result["location"] = location.value 
        }
        if (calendarEvent.defined) {
          result["calendarEvent"] = calendarEvent.value 
        }
        if (scheduleTrack.defined) {
          result["scheduleTrack"] = scheduleTrack.value 
        }
        if (room.defined) {
          result["room"] = room.value 
        }
        
        return result
      }
    }

  /**
   * Returns the one variables object built for this instance, so both its views read the
   * constructor inputs as they are at call time.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Returns the shared companion name rather than a new object per call.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * All body building is delegated: autoPersistQueries decides whether the operationId extension
   * is added, and withQueryDocument decides whether QUERY_DOCUMENT text is included.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /** Parses a response of this mutation; the other forms below read or write it with the default scalar adapters. */
  @Throws(java.io.IOException::class)
  override fun parse(source: okio.BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
    com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that parsing runs through the BufferedSource
   * overload above.
   */
  @Throws(java.io.IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): com.apollographql.apollo.api.Response<Data> =
    parse(okio.Buffer().write(byteString), scalarTypeAdapters)

  @Throws(java.io.IOException::class)
  override fun parse(source: okio.BufferedSource): com.apollographql.apollo.api.Response<Data> =
    parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(java.io.IOException::class)
  override fun parse(byteString: ByteString): com.apollographql.apollo.api.Response<Data> =
    parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags (false, true) mean no persisted-query extension and the full document always
   * included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    composeRequestBody(false, true, scalarTypeAdapters)

  /**
   * Uses the default adapters, so ID values are written the way those adapters encode them.
   */
  override fun composeRequestBody(): ByteString =
    composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * The response parser calls this with the reader positioned at the root "data" object;
   * Data.invoke then builds the whole tree from it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
      Data.invoke(responseReader)
    }

  /**
   * Prints the Input wrappers rather than the bare values, so an absent input and a defined one
   * can be told apart in logs.
   */
  override fun toString(): String {
    return "JoinRoomMutation(timeslot=" + timeslot +
      ", location=" + location +
      ", calendarEvent=" + calendarEvent +
      ", scheduleTrack=" + scheduleTrack +
      ", room=" + room +
      ")"
  }

  /**
   * Compares the five inputs in declaration order with their own equals and stops at the first
   * mismatch; nothing else in the instance takes part.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is JoinRoomMutation) {
      return false
    }

    if (timeslot != other.timeslot) {
      return false
    }

    if (location != other.location) {
      return false
    }

    if (calendarEvent != other.calendarEvent) {
      return false
    }

    if (scheduleTrack != other.scheduleTrack) {
      return false
    }

    if (room != other.room) {
      return false
    }

    return true
  }

  /**
   * Standard 31-multiplier mix over the same five inputs that equals checks, so equal mutations
   * hash alike. If every input hashes to 0 except room, which hashes to h, the result is h.
   */
  override fun hashCode(): Int {
    var result = timeslot.hashCode()
    result = 31 * result + location.hashCode()
    result = 31 * result + calendarEvent.hashCode()
    result = 31 * result + scheduleTrack.hashCode()
    result = 31 * result + room.hashCode()
    return result
  }

  /**
   * Root of the response. roomJoin is nullable because its ResponseField is declared nullable (the
   * true flag) in fields below.
   */
  class Data(
    val roomJoin: RoomJoin?
  ) : Operation.Data {
    /**
     * Writes roomJoin under fields[0]. When roomJoin is null the marshaller passed is null, so the
     * object is written as null.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeObject(fields[0], roomJoin?.marshaller())
        }
    }

    override fun toString(): String {
      return "Data(roomJoin=" + roomJoin +
        ")"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Data) {
        return false
      }

      if (roomJoin != other.roomJoin) {
        return false
      }

      return true
    }

    /**
     * For a null roomJoin, Kotlin's nullable hashCode gives 0.
     */
    override fun hashCode(): Int {
      var result = roomJoin.hashCode()
      return result
    }

    companion object {
      /**
       * The argument map rebuilds the roomJoin(input: {...}) object from QUERY_DOCUMENT, and each
       * entry names the operation variable that fills that key. Two names differ: trackId comes
       * from scheduleTrack, and each *Id key comes from the variable without the suffix, such as
       * roomId from room.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forObject("roomJoin", "roomJoin", mapOf(
          "input" to mapOf(
            "timeslotId" to mapOf(
              "kind" to "Variable",
              "variableName" to "timeslot"), 
            "locationId" to mapOf(
              "kind" to "Variable",
              "variableName" to "location"), 
            "calendarEventId" to mapOf(
              "kind" to "Variable",
              "variableName" to "calendarEvent"), 
            "trackId" to mapOf(
              "kind" to "Variable",
              "variableName" to "scheduleTrack"), 
            "roomId" to mapOf(
              "kind" to "Variable",
              "variableName" to "room"))), true, null)
      )

      /**
       * readObject gives null when the response carries null for roomJoin, and the nested reader
       * is then never called.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          roomJoin = reader.readObject(fields[0]) { reader ->
            RoomJoin.invoke(reader)
          }

        )
      }
    }
  }

  /**
   * The joined membership. Every property is non-null, matching the false nullability flags in its
   * fields array.
   */
  class RoomJoin(
    val __typename: String,
    val id: String,
    val role: Role,
    val room: Room,
    val config: Config
  ) {
    /**
     * Writes in the same order as fields: id goes through the ID custom adapter, role goes out as
     * its rawValue string, and room and config delegate to their own marshallers.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(fields[0], __typename)
          writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
          writer.writeString(fields[2], role.rawValue)
          writer.writeObject(fields[3], room.marshaller())
          writer.writeObject(fields[4], config.marshaller())
        }
    }

    override fun toString(): String {
      return "RoomJoin(__typename=" + __typename +
        ", id=" + id +
        ", role=" + role +
        ", room=" + room +
        ", config=" + config +
        ")"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is RoomJoin) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }

      if (id != other.id) {
        return false
      }

      if (role != other.role) {
        return false
      }

      if (room != other.room) {
        return false
      }

      if (config != other.config) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + role.hashCode()
      result = 31 * result + room.hashCode()
      result = 31 * result + config.hashCode()
      return result
    }

    companion object {
      /**
       * Positions 0 to 4 are shared by invoke and marshaller, so any insertion here shifts both.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, null),
        ResponseField.forEnum("role", "role", null, false, null),
        ResponseField.forObject("room", "room", null, false, null),
        ResponseField.forObject("config", "config", null, false, null)
      )

      /**
       * Each !! turns a null from the server into a NullPointerException, which aborts parsing of
       * the whole response. The role string is turned back into the enum by Role.fromRawValue, the
       * inverse of rawValue in marshaller.
       */
      operator fun invoke(reader: ResponseReader): RoomJoin {
        return RoomJoin(
          __typename = reader.readString(fields[0])!!,
          id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
          role = Role.fromRawValue(reader.readString(fields[2])!!),
          room = reader.readObject(fields[3]) { reader ->
            Room.invoke(reader)
          }!!,
          config = reader.readObject(fields[4]) { reader ->
            Config.invoke(reader)
          }!!
        )
      }
    }
  }

  /**
   * Summary of the joined room. All three values are required, and invoke asserts each one.
   */
  class Room(
    val __typename: String,
    val id: String,
    val title: String
  ) {
    /**
     * Field order matches fields, and id is written through the ID custom adapter just as in
     * RoomJoin.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(fields[0], __typename)
          writer.writeCustom(fields[1] as ResponseField.CustomTypeField, id)
          writer.writeString(fields[2], title)
        }
    }

    override fun toString(): String {
      return "Room(__typename=" + __typename +
        ", id=" + id +
        ", title=" + title +
        ")"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Room) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }

      if (id != other.id) {
        return false
      }

      if (title != other.title) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + title.hashCode()
      return result
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, null),
        ResponseField.forString("title", "title", null, false, null)
      )

      /**
       * Reads in fields order. A missing id or title throws through !!, the same way RoomJoin
       * does.
       */
      operator fun invoke(reader: ResponseReader): Room {
        return Room(
          __typename = reader.readString(fields[0])!!,
          id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
          title = reader.readString(fields[2])!!
        )
      }
    }
  }

  /**
   * Per-room feature settings. Each of the four sections is nullable, so a room may lack chat,
   * reactions, questions or a live stream.
   */
  class Config(
    val __typename: String,
    val chat: Chat?,
    val reactions: Reactions?,
    val questions: Questions?,
    val contentLiveStream: ContentLiveStream?
  ) {
    /**
     * The safe-call on each section passes a null marshaller when that section is null, so it is
     * written as a null object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(fields[0], __typename)
          writer.writeObject(fields[1], chat?.marshaller())
          writer.writeObject(fields[2], reactions?.marshaller())
          writer.writeObject(fields[3], questions?.marshaller())
          writer.writeObject(fields[4], contentLiveStream?.marshaller())
        }
    }

    override fun toString(): String {
      return "Config(__typename=" + __typename +
        ", chat=" + chat +
        ", reactions=" + reactions +
        ", questions=" + questions +
        ", contentLiveStream=" + contentLiveStream +
        ")"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Config) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }

      if (chat != other.chat) {
        return false
      }

      if (reactions != other.reactions) {
        return false
      }

      if (questions != other.questions) {
        return false
      }

      if (contentLiveStream != other.contentLiveStream) {
        return false
      }

      return true
    }

    /**
     * Null sections add 0 to the hash, which keeps it consistent with equals when sections are
     * missing.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (chat?.hashCode() ?: 0)
      result = 31 * result + (reactions?.hashCode() ?: 0)
      result = 31 * result + (questions?.hashCode() ?: 0)
      result = 31 * result + (contentLiveStream?.hashCode() ?: 0)
      return result
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("chat", "chat", null, true, null),
        ResponseField.forObject("reactions", "reactions", null, true, null),
        ResponseField.forObject("questions", "questions", null, true, null),
        ResponseField.forObject("contentLiveStream", "contentLiveStream", null, true, null)
      )

      /**
       * No !! on the sections: a null object in the response simply leaves that property null, and
       * only __typename is required.
       */
      operator fun invoke(reader: ResponseReader): Config {
        return Config(
          __typename = reader.readString(fields[0])!!,
          chat = reader.readObject(fields[1]) { reader ->
            Chat.invoke(reader)
          },
          reactions = reader.readObject(fields[2]) { reader ->
            Reactions.invoke(reader)
          },
          questions = reader.readObject(fields[3]) { reader ->
            Questions.invoke(reader)
          },
          contentLiveStream = reader.readObject(fields[4]) { reader ->
            ContentLiveStream.invoke(reader)
          }
        )
      }
    }
  }

  /**
   * Chat section. allowedDomains is a required list of non-null strings, and fragments carries the
   * typed fragment data read from the same object.
   */
  class Chat(
    val __typename: String,
    val allowedDomains: List<String>,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(fields[0], __typename)
          // Each item is written as a plain string. The null check on value covers the nullable
          // parameter that the writer's callback is given.
          writer.writeList(fields[1], allowedDomains) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
          // The fragment marshaller writes into this same writer, so its fields sit flat inside
          // the chat object rather than in a nested one.
          fragments.marshaller().marshal(writer)
        }
    }

    override fun toString(): String {
      return "Chat(__typename=" + __typename +
        ", allowedDomains=" + allowedDomains +
        ", fragments=" + fragments +
        ")"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Chat) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }

      if (allowedDomains != other.allowedDomains) {
        return false
      }

      if (fragments != other.fragments) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + allowedDomains.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    /**
     * channel can be null, for example when the chat object's __typename does not satisfy the type
     * condition in Fragments.fields.
     */
    class Fragments(
      val channel: Channel?
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeFragment(channel?.marshaller())
          }
      }

      override fun toString(): String {
        return "Fragments(channel=" + channel +
          ")"
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }

        if (other !is Fragments) {
          return false
        }

        if (channel != other.channel) {
          return false
        }

        return true
      }

      /**
       * A null channel hashes to 0 through Kotlin's nullable hashCode.
       */
      override fun hashCode(): Int {
        var result = channel.hashCode()
        return result
      }

      companion object {
        /**
         * One fragment entry, keyed on __typename, with a type condition that the reader checks
         * against the object's __typename before running the fragment reader.
         */
        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("RoomChatConfigPubnub"))))
        )

        /**
         * Channel.invoke receives the same reader, positioned on the chat object, so the
         * fragment's fields are read from that object.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            channel = reader.readFragment(fields[0]) { reader ->
              Channel.invoke(reader)
            }
          )
        }
      }
    }

    companion object {
      /**
       * Positions 0 and 1 line up with the reads in invoke and the writes in marshaller; the
       * fragment is read through Fragments.fields instead.
       */
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("allowedDomains", "allowedDomains", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        
      )

      /**
       * A missing list throws through the first !!, and map { it!! } rejects null items, so
       * ["a.example", null] fails the whole parse. An empty list is accepted.
       */
      operator fun invoke(reader: ResponseReader): Chat {
        return Chat(
          __typename = reader.readString(fields[0])!!,
          allowedDomains = reader.readList(fields[1]) { reader ->
            reader.readString()
          }!!.map { it!! },
          fragments = Fragments.invoke(reader)
        )
      }
    }
  }

  /**
   * Reactions section. enabled holds Reaction enum values, decoded from and encoded to their raw
   * strings.
   */
  class Reactions(
    val __typename: String,
    val enabled: List<Reaction>,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(fields[0], __typename)
          // Writes each reaction's rawValue, the inverse of Reaction.fromRawValue in invoke.
          writer.writeList(fields[1], enabled) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it.rawValue) } }
          fragments.marshaller().marshal(writer)
        }
    }

    override fun toString(): String {
      return "Reactions(__typename=" + __typename +
        ", enabled=" + enabled +
        ", fragments=" + fragments +
        ")"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Reactions) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }

      if (enabled != other.enabled) {
        return false
      }

      if (fragments != other.fragments) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + enabled.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    /**
     * The model type is fully qualified because inside this class the plain name Reactions
     * resolves to JoinRoomMutation.Reactions itself.
     */
    class Fragments(
      val reactions: graphql.models.Reactions?
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeFragment(reactions?.marshaller())
          }
      }

      override fun toString(): String {
        return "Fragments(reactions=" + reactions +
          ")"
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }

        if (other !is Fragments) {
          return false
        }

        if (reactions != other.reactions) {
          return false
        }

        return true
      }

      override fun hashCode(): Int {
        var result = reactions.hashCode()
        return result
      }

      /**
       * The type condition plays the same role as in Chat.Fragments.
       */
      companion object {
        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("RoomReactionsConfigPubnub"))))
        )

        /**
         * Runs the graphql.models reader on the same reactions object, but only when the type
         * condition matches.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            reactions = reader.readFragment(fields[0]) { reader ->
              graphql.models.Reactions.invoke(reader)
            }
          )
        }
      }
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("enabled", "enabled", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        
      )

      /**
       * Each string item goes through Reaction.fromRawValue, and the resulting list must be
       * present with no null items, or !! throws.
       */
      operator fun invoke(reader: ResponseReader): Reactions {
        return Reactions(
          __typename = reader.readString(fields[0])!!,
          enabled = reader.readList(fields[1]) { reader ->
            Reaction.fromRawValue(reader.readString())
          }!!.map { it!! },
          fragments = Fragments.invoke(reader)
        )
      }
    }
  }

  /**
   * Questions section, which holds nothing beyond __typename and its fragment.
   */
  class Questions(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(fields[0], __typename)
          fragments.marshaller().marshal(writer)
        }
    }

    override fun toString(): String {
      return "Questions(__typename=" + __typename +
        ", fragments=" + fragments +
        ")"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Questions) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }

      if (fragments != other.fragments) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    /**
     * Fully qualified for the same shadowing reason as Reactions.Fragments.
     */
    class Fragments(
      val questions: graphql.models.Questions?
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeFragment(questions?.marshaller())
          }
      }

      override fun toString(): String {
        return "Fragments(questions=" + questions +
          ")"
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }

        if (other !is Fragments) {
          return false
        }

        if (questions != other.questions) {
          return false
        }

        return true
      }

      override fun hashCode(): Int {
        var result = questions.hashCode()
        return result
      }

      /**
       * Same single-fragment layout as the other sections' Fragments classes.
       */
      companion object {
        val fields: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("RoomQuestionsConfigPubnub"))))
        )

        /**
         * Reads graphql.models.Questions from the questions object through the shared reader.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            questions = reader.readFragment(fields[0]) { reader ->
              graphql.models.Questions.invoke(reader)
            }
          )
        }
      }
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        
      )

      /**
       * __typename is required. The fragment is read from the same reader, so it depends on the
       * questions object's __typename.
       */
      operator fun invoke(reader: ResponseReader): Questions {
        return Questions(
          __typename = reader.readString(fields[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }
    }
  }

  /**
   * Live-stream settings. It has no fragment, and iframeUrl may be null.
   */
  class ContentLiveStream(
    val __typename: String,
    val iframeUrl: String?
  ) {
    /**
     * A null iframeUrl is written as a null string.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
          writer.writeString(fields[0], __typename)
          writer.writeString(fields[1], iframeUrl)
        }
    }

    override fun toString(): String {
      return "ContentLiveStream(__typename=" + __typename +
        ", iframeUrl=" + iframeUrl +
        ")"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is ContentLiveStream) {
        return false
      }

      if (__typename != other.__typename) {
        return false
      }

      if (iframeUrl != other.iframeUrl) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (iframeUrl?.hashCode() ?: 0)
      return result
    }

    companion object {
      val fields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("iframeUrl", "iframeUrl", null, true, null)
      )

      /**
       * iframeUrl carries no !! because its field is declared nullable; only __typename is
       * enforced.
       */
      operator fun invoke(reader: ResponseReader): ContentLiveStream {
        return ContentLiveStream(
          __typename = reader.readString(fields[0])!!,
          iframeUrl = reader.readString(fields[1])
        )
      }
    }
  }

  companion object {
    /**
     * Must match the operation name `joinRoom` in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "joinRoom"
      }
    }

    /**
     * ${"$"} produces a literal dollar sign inside the raw string, where a bare $ would start a
     * template. Every selection here must stay in step with the matching fields arrays and
     * readers, and each fragment's `on` type must equal the type condition in its Fragments class.
     * Any edit also calls for a new operationId.
     */
    private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
mutation joinRoom(${"$"}timeslot: ID, ${"$"}location: ID, ${"$"}calendarEvent: ID, ${"$"}scheduleTrack: ID, ${"$"}room: ID) {
  roomJoin(input: {timeslotId: ${"$"}timeslot, locationId: ${"$"}location, calendarEventId: ${"$"}calendarEvent, trackId: ${"$"}scheduleTrack, roomId: ${"$"}room}) {
    __typename
    id
    role
    room {
      __typename
      id
      title
    }
    config {
      __typename
      chat {
        __typename
        allowedDomains
        ...Channel
      }
      reactions {
        __typename
        enabled
        ...Reactions
      }
      questions {
        __typename
        ...Questions
      }
      contentLiveStream {
        __typename
        iframeUrl
      }
    }
  }
}
fragment Channel on RoomChatConfigPubnub {
  __typename
  channel
  authKey
  publishKey
  subscribeKey
}
fragment Reactions on RoomReactionsConfigPubnub {
  __typename
  channel
  authKey
  publishKey
  subscribeKey
}
fragment Questions on RoomQuestionsConfigPubnub {
  __typename
  channel
  authKey
  publishKey
  subscribeKey
}
""".trimIndent())

  }

}
