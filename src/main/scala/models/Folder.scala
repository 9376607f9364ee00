package models

import scala.collection.concurrent.TrieMap

import play.api.libs.json.{Json, Writes}

/** A folder of a dataset: its parent is the dataset itself or another folder of it. */
case class Folder(id: UUID, name: String, dataset: UUID, parent: UUID, files: Set[UUID] = Set())

object Folder {
  val store = TrieMap[UUID, Folder]()

  implicit val writes: Writes[Folder] = Json.writes[Folder]
}
