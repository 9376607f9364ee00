/*
 * Thumbnail endpoints over Thumbnail.store, built from the helpers imported from Previews:
 * multipart upload, listing, serving one by id and removal.
 */
package api

import play.api.libs.json.JsArray
import play.api.mvc.{Action, Controller}

import models.{Thumbnail, UUID}

class Thumbnails extends Controller {
  import Previews._

  def uploadThumbnail() = Action(parse.multipartFormData)(request => create(request, Thumbnail.store)(Thumbnail(_, _, _, _)))
  def list() = Action(Ok(JsArray(Thumbnail.store.values.toSeq.map(info))))
  def get(id: UUID) = Action(found(Thumbnail.store, id)(serve))
  def removeThumbnail(id: UUID) = Action(remove(Thumbnail.store, id))
}
