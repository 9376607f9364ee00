package models

import scala.collection.concurrent.TrieMap

/** An uploaded preview: its bytes, and the collection it belongs to, if any. */
case class Preview(id: UUID, filename: String, contentType: String, bytes: Array[Byte], collection: Option[UUID] = None)

object Preview {
  val store = TrieMap[UUID, Preview]()
}
