package models

import scala.collection.concurrent.TrieMap

import play.api.libs.json.{JsObject, Json}

/** Uploaded bytes with their file name and content type. */
trait Blob {
  def id: UUID
  def filename: String
  def contentType: String
  def bytes: Array[Byte]
}

/** A note on a preview at a point. */
case class Annotation(x: Double, y: Double, z: Double, description: String)

object Annotation {
  implicit val format = Json.format[Annotation]
}

/** An uploaded preview: its bytes, the collection it belongs to and the deep-zoom preview and level it is a tile of, if any. */
case class Preview(id: UUID, filename: String, contentType: String, bytes: Array[Byte], collection: Option[UUID] = None,
  iipKey: Option[String] = None, title: Option[String] = None, metadata: JsObject = Json.obj(),
  annotations: Seq[Annotation] = Nil, tileOf: Option[(UUID, String)] = None) extends Blob

object Preview {
  val store = TrieMap[UUID, Preview]()
}
