package models

import java.time.Instant

import scala.collection.concurrent.TrieMap

import play.api.libs.json.{Json, Writes}

/** A vocabulary: named keys (terms) by an author, public or not, shared in spaces. */
case class Vocabulary(id: UUID, name: String, description: String, keys: List[String], author: String, isPublic: Boolean,
  spaces: List[UUID], created: Instant)

object Vocabulary {
  val store = TrieMap[UUID, Vocabulary]()

  implicit val writes: Writes[Vocabulary] = Json.writes[Vocabulary]
}
