/*
 * A named group of metadata linked to files and datasets, kept in memory by id, with hand-written
 * JSON rendering every id, the optional space included, as its string.
 */
package models

import scala.collection.concurrent.TrieMap

import play.api.libs.json.{JsObject, Json, Writes}

/** A named group of metadata, attached to files and datasets. */
case class MetadataGroup(id: UUID, name: String, description: String, space: Option[UUID], metadata: JsObject,
  files: Set[UUID] = Set(), datasets: Set[UUID] = Set())

object MetadataGroup {
  val store = TrieMap[UUID, MetadataGroup]()

  implicit val writes = Writes[MetadataGroup](g => Json.obj("id" -> g.id.stringify, "name" -> g.name,
    "description" -> g.description, "space" -> g.space.map(_.stringify), "metadata" -> g.metadata,
    "files" -> g.files.map(_.stringify), "datasets" -> g.datasets.map(_.stringify)))
}
