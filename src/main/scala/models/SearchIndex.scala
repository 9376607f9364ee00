/*
 * One in-memory index of JSON documents keyed by their string id field; indexing the same id again
 * replaces the earlier document.
 */
package models

import scala.collection.concurrent.TrieMap

import play.api.libs.json.{JsObject, Json}

/** The one in-memory search index: documents by id. */
object SearchIndex {
  val documents = TrieMap[String, JsObject]()

  def put(document: JsObject): Unit = documents((document \ "id").as[String]) = document

  def index(id: String, kind: String, name: String, description: String): Unit =
    put(Json.obj("id" -> id, "kind" -> kind, "name" -> name, "description" -> description))
}
