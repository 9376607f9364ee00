package models

import scala.util.Try

import play.api.libs.json.{JsString, Writes}

/** The id of every stored thing but geostreams and sensors. */
case class UUID(stringify: String) {
  override def toString = stringify
}

object UUID {
  implicit val writes: Writes[UUID] = Writes(id => JsString(id.stringify))

  def generate(): UUID = UUID(java.util.UUID.randomUUID().toString)

  def isValid(id: String): Boolean = Try(java.util.UUID.fromString(id).toString == id.toLowerCase).getOrElse(false)
}
