/*
 * Uploaded thumbnails as Blob records, kept in memory by UUID.
 */
package models

import scala.collection.concurrent.TrieMap

/** An uploaded thumbnail. */
case class Thumbnail(id: UUID, filename: String, contentType: String, bytes: Array[Byte]) extends Blob

object Thumbnail {
  val store = TrieMap[UUID, Thumbnail]()
}
