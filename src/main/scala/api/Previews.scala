/*
 * Preview endpoints for upload, listing, download, title, metadata, annotations and deep-zoom
 * tiles, all on Preview.store. The companion object holds helpers that work on any store of blobs
 * keyed by UUID, so uploading, finding, serving and removing are written once. JSON edits go
 * through change, which reads the body with a Reads, applies a function to the stored preview and
 * saves the result.
 */
package api

import java.nio.file.Files

import scala.collection.concurrent.TrieMap

import play.api.libs.Files.TemporaryFile
import play.api.libs.json._
import play.api.mvc._

import models.{Annotation, Blob, Preview, UUID}

class Previews extends Controller {
  import Previews._

  def upload(iipKey: String) = Action(parse.multipartFormData) { request =>
    // An empty iipKey is stored as none.
    create(request, Preview.store)(Preview(_, _, _, _, iipKey = Some(iipKey).filter(_.nonEmpty)))
  }

  def list() = Action {
    Ok(JsArray(Preview.store.values.toSeq.map { p =>
      info(p) ++ Json.obj("collection" -> p.collection.map(_.stringify), "iipKey" -> p.iipKey, "title" -> p.title)
    }))
  }

  def download(id: UUID) = Action(found(Preview.store, id)(serve))
  def removePreview(id: UUID) = Action(remove(Preview.store, id))

  def setTitle(id: UUID) = change(id, (__ \ "title").read[String])((p, title) => Some(p.copy(title = Some(title))))
  def uploadMetadata(id: UUID) = change(id, Reads.JsObjectReads)((p, m) => Some(p.copy(metadata = p.metadata ++ m)))
  def getMetadata(id: UUID) = Action(found(Preview.store, id)(p => Ok(p.metadata)))

  def attachAnnotation(id: UUID) = change(id, Annotation.format)((p, a) => Some(p.copy(annotations = p.annotations :+ a)))

  def editAnnotation(id: UUID) = change(id, Annotation.format) { (p, a) =>
    // An annotation is identified by its x, y and z. The edit replaces every stored annotation at
    // those coordinates, and if none is there the answer is 404.
    def at(b: Annotation) = (b.x, b.y, b.z) == (a.x, a.y, a.z)
    if (p.annotations.exists(at)) Some(p.copy(annotations = p.annotations.map(b => if (at(b)) a else b))) else None
  }

  def listAnnotations(id: UUID) = Action(found(Preview.store, id)(p => Ok(Json.toJson(p.annotations))))

  def attachTile(dzi_id: UUID, tile_id: UUID, level: String) = Action {
    found(Preview.store, dzi_id) { _ =>
      found(Preview.store, tile_id) { tile =>
        // Both previews must exist. The tile records the zoom image and level it belongs to, which
        // is what getTile searches by.
        Preview.store(tile_id) = tile.copy(tileOf = Some(dzi_id -> level))
        Ok(success)
      }
    }
  }

  /**
   * datasetid is not used, and the bytes are answered as JSON.
   */
  def downloadPreview(preview_id: UUID, datasetid: UUID) = Action(found(Preview.store, preview_id)(p => Ok(p.bytes).as(JSON)))

  def getTile(dzi_id_dir: String, level: String, filename: String) = Action {
    // Tiles are addressed as <id>_files/level/filename: for abc_files the zoom image id is abc,
    // and a directory without the suffix matches no tile.
    val dzi = UUID(dzi_id_dir.stripSuffix("_files"))
    Preview.store.values.find(p => dzi_id_dir.endsWith("_files") && p.tileOf == Some(dzi -> level) && p.filename == filename)
      .fold(NotFound(message("no such tile")))(serve)
  }

  /** Applies a change read from the JSON body to a stored preview; None from the change means nothing to change there. */
  private def change[T](id: UUID, reads: Reads[T])(f: (Preview, T) => Option[Preview]) = Action { request =>
    found(Preview.store, id) { p =>
      // A body that is not JSON becomes JsNull and fails validation with 400.
      request.body.asJson.getOrElse(JsNull).validate(reads).fold(_ => BadRequest(message("missing field")), value =>
        f(p, value).fold(NotFound(message("nothing there"))) { changed => Preview.store(id) = changed; Ok(success) })
    }
  }
}

/** What previews and thumbnails share: storing an upload, listing, serving and removing stored bytes. */
object Previews extends Results {
  def create[T <: Blob](request: Request[MultipartFormData[TemporaryFile]], store: TrieMap[UUID, T])(make: (UUID, String, String, Array[Byte]) => T) =
    request.body.file("File").fold(BadRequest(message("no file"))) { file =>
      // The upload must be in the form field named File. Its content type defaults to
      // application/octet-stream, and its whole temporary file is read into memory.
      val blob = make(UUID.generate(), file.filename, file.contentType.getOrElse("application/octet-stream"), Files.readAllBytes(file.ref.file.toPath))
      store(blob.id) = blob
      Ok(Json.obj("id" -> blob.id.stringify))
    }

  def info(blob: Blob) = Json.obj("id" -> blob.id.stringify, "filename" -> blob.filename, "contentType" -> blob.contentType, "length" -> blob.bytes.length)

  def serve(blob: Blob) = Ok(blob.bytes).as(blob.contentType)

  def found[T](store: TrieMap[UUID, T], id: UUID)(f: T => Result) = store.get(id).fold(NotFound(message("not found")))(f)

  def remove[T](store: TrieMap[UUID, T], id: UUID) = store.remove(id).fold(NotFound(message("not found")))(_ => Ok(success))
}
