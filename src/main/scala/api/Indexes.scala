/*
 * Writes documents into SearchIndex, either whole documents keyed by a string id or a numeric
 * features array merged into an existing or new document.
 */
package api

import play.api.libs.json.{JsObject, Json}
import play.api.mvc.{Action, Controller}

import models.SearchIndex

class Indexes extends Controller {
  def index() = Action(parse.json) { request =>
    request.body.asOpt[JsObject].filter(d => (d \ "id").asOpt[String].isDefined) match {
      case Some(document) =>
        SearchIndex.put(document)
        Ok(Json.obj("id" -> document \ "id", "size" -> SearchIndex.documents.size))
      case None => BadRequest(message("a document with an id is required"))
    }
  }

  def features() = Action(parse.json) { request =>
    val features = request.body \ "features"
    ((request.body \ "id").asOpt[String], features.asOpt[Seq[BigDecimal]]) match {
      case (Some(id), Some(_)) =>
        // The features value is stored as sent once it is known to be an array of numbers; other
        // fields of an existing document are kept.
        SearchIndex.put(SearchIndex.documents.getOrElse(id, Json.obj("id" -> id)) ++ Json.obj("features" -> features))
        Ok(Json.obj("id" -> id, "withFeatures" -> SearchIndex.documents.values.count(_.keys("features"))))
      case _ => BadRequest(message("id and features, an array of numbers, are required"))
    }
  }
}
