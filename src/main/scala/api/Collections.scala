/*
 * HTTP handlers for collections held in Collection.store: filtered listings, creation under an
 * optional parent, linking children and datasets, trash, space membership, followers, previews,
 * reindexing and a zip download. Lookups go through found, which answers 404 for an unknown id.
 * Edits go through change, which applies a copy function with Collection.update and returns the
 * new collection. Listings pass through listed, which sorts newest first before cutting to the
 * limit. Trash is a timestamp on the collection, so removing and restoring are ordinary updates.
 */
package api

import java.io.ByteArrayOutputStream
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.zip.{ZipEntry, ZipOutputStream}

import scala.util.Try

import play.api.libs.json.Json
import play.api.mvc.{Action, AnyContent, Controller, Request, Result}

import models.{Collection, Preview, UUID}

/** Collections: lists, hierarchy, datasets, spaces, trash, followers, previews, search index and download. */
class Collections extends Controller {
  private val notFound = NotFound(message("Collection not found"))

  private def found(id: UUID)(f: Collection => Result): Result = Collection.store.get(id).map(f).getOrElse(notFound)

  private def change(id: UUID)(f: Collection => Collection): Result = Collection.update(id)(f).map(c => Ok(Json.toJson(c))).getOrElse(notFound)

  /**
   * None when the body is not JSON, or the field is missing or not a string.
   */
  private def optional(r: Request[AnyContent], field: String) = r.body.asJson.flatMap(j => (j \ field).asOpt[String])

  private def required(r: Request[AnyContent], field: String)(f: String => Result): Result =
    optional(r, field).map(f).getOrElse(BadRequest(message("No " + field)))

  private def ignoring(present: Boolean, ignoreNotFound: String)(f: => Result) =
    // Only the exact string True skips the membership check; true or any other value gives 404
    // when the item is absent.
    if (present || ignoreNotFound == "True") f else NotFound(message("Not in the collection"))

  private def listed(cs: Iterable[Collection], limit: Int = Int.MaxValue) =
    // Sorting happens before take, so limit 2 returns the two most recently created collections.
    Ok(Json.toJson(cs.toSeq.sortWith(_.created isAfter _.created).take(limit)))

  private def filtered(title: Option[String], date: Option[String], limit: Int, exact: Boolean)(keep: Collection => Boolean) =
    // A date must be a string Instant.parse accepts, and it keeps only collections created before
    // it; an unparsable date gives 400. Without exact, the title matches as a case-insensitive
    // substring, so ab matches Lab Data.
    Try(date.map(Instant.parse)).map { before =>
      listed(Collection.live().filter(c => keep(c) && before.forall(c.created.isBefore) &&
        title.forall(t => if (exact) c.name == t else c.name.toLowerCase.contains(t.toLowerCase))), limit)
    }.getOrElse(BadRequest(message("Malformed date")))

  private def relatives(id: UUID, idsOnly: Boolean)(f: Collection => Set[UUID]) = Action(found(id) { c =>
    val cs = Collection.live(f(c))
    if (idsOnly) Ok(Json.toJson(cs.map(_.id.stringify))) else listed(cs)
  })

  private def create(r: Request[AnyContent], parent: Option[UUID]) = required(r, "name") { name =>
    // The space becomes a root space only for a collection without a parent; a child joins the
    // space without being a root there.
    val space = optional(r, "space").map(UUID(_)).toSet
    val c = Collection.save(Collection(UUID.generate(), name, optional(r, "description").getOrElse(""), caller(r),
      spaces = space, rootSpaces = if (parent.isEmpty) space else Set()))
    // Linked after saving, so the new id already exists in the store.
    parent.foreach(Collection.link(_, c.id))
    Ok(Json.obj("id" -> c.id.stringify))
  }

  def list(title: Option[String], date: Option[String], limit: Int, exact: Boolean) = Action(filtered(title, date, limit, exact)(_ => true))

  def createCollection() = Action(r => create(r, None))

  def createCollectionWithParent() = Action(r => required(r, "parentId") { p => found(UUID(p))(_ => create(r, Some(UUID(p)))) })

  def listPossibleParents(currentCollectionId: String, title: Option[String], date: Option[String], limit: Int, exact: Boolean) =
    Action(found(UUID(currentCollectionId)) { c =>
      // Its descendants, its current parents and the collection itself are left out, so picking
      // any remaining collection cannot form a loop or repeat an existing link.
      val excluded = Collection.descendants(c.id) ++ c.parents + c.id
      filtered(title, date, limit, exact)(p => !excluded(p.id))
    })

  def listCollectionsInTrash(limit: Int) = Action(listed(Collection.store.values.filter(_.trashed), limit))

  /**
   * The cutoff passed to Collection.clearTrash is the given number of days before now; emptyTrash
   * passes Instant.MAX instead.
   */
  def clearOldCollectionsTrash(days: Int) = Action { Collection.clearTrash(Instant.now.minus(days, ChronoUnit.DAYS)); Ok(success) }

  def emptyTrash() = Action { Collection.clearTrash(Instant.MAX); Ok(success) }

  /**
   * With showAll false, only collections whose author is the caller are listed.
   */
  def getAllCollections(limit: Int, showAll: Boolean) = Action(r => listed(Collection.live().filter(showAll || _.author == caller(r)), limit))

  /**
   * A collection counts as top level when Collection.live returns none of its parents, not only
   * when it has no parents.
   */
  def getTopLevelCollections() = Action(listed(Collection.live().filter(c => Collection.live(c.parents).isEmpty)))

  def getRootCollections() = Action(listed(Collection.live().filter(_.rootSpaces.nonEmpty)))

  def listCanEdit(title: Option[String], date: Option[String], limit: Int, exact: Boolean) =
    Action(r => filtered(title, date, limit, exact)(_.author == caller(r)))

  def addDatasetToCollectionOptions(ds_id: UUID, title: Option[String], date: Option[String], limit: Int, exact: Boolean) =
    Action(filtered(title, date, limit, exact)(!_.datasets(ds_id)))

  def restoreCollection(collectionId: UUID) = Action(change(collectionId)(_.copy(trashedSince = None)))

  /**
   * Reads through Collection.live rather than the raw store that found uses.
   */
  def getCollection(coll_id: UUID) = Action(Collection.live(Seq(coll_id)).headOption.map(c => Ok(Json.toJson(c))).getOrElse(notFound))

  def removeCollection(coll_id: UUID) = Action(change(coll_id)(_.copy(trashedSince = Some(Instant.now))))

  def updateCollectionName(coll_id: UUID) = Action(r => required(r, "name")(v => change(coll_id)(_.copy(name = v))))

  def updateCollectionDescription(coll_id: UUID) = Action(r => required(r, "description")(v => change(coll_id)(_.copy(description = v))))

  def reindex(coll_id: UUID, recursive: Boolean) = Action(found(coll_id) { c =>
    val indexed = c +: (if (recursive) Collection.live(Collection.descendants(c.id)) else Nil)
    indexed.foreach(Collection.index)
    Ok(Json.obj("indexed" -> indexed.size))
  })

  def removeFromSpaceAllowed(coll_id: UUID, space_id: UUID) = Action(found(coll_id) { c =>
    // Allowed only if no parent found in the store belongs to the space; parents missing from the
    // store are skipped.
    Ok(Json.obj("removeFromSpaceAllowed" -> !c.parents.flatMap(Collection.store.get).exists(_.spaces(space_id))))
  })

  def attachSubCollection(coll_id: UUID, sub_coll_id: UUID) = Action(found(coll_id)(_ => found(sub_coll_id) { _ =>
    // Both ids must exist. Collection.link returning false, for a collection placed under itself
    // or an ancestor, gives 400.
    if (Collection.link(coll_id, sub_coll_id)) Ok(success) else BadRequest(message("A collection cannot hold itself or an ancestor"))
  }))

  def removeSubCollection(coll_id: UUID, sub_coll_id: UUID, ignoreNotFound: String) = Action(found(coll_id) { c =>
    ignoring(c.children(sub_coll_id), ignoreNotFound) { Collection.unlink(coll_id, sub_coll_id); Ok(success) }
  })

  def getChildCollectionIds(coll_id: UUID) = relatives(coll_id, true)(_.children)

  def getChildCollections(coll_id: UUID) = relatives(coll_id, false)(_.children)

  def getParentCollectionIds(coll_id: UUID) = relatives(coll_id, true)(_.parents)

  def getParentCollections(coll_id: UUID) = relatives(coll_id, false)(_.parents)

  def setRootSpace(coll_id: UUID, spaceId: UUID) = Action(change(coll_id)(c => c.copy(spaces = c.spaces + spaceId, rootSpaces = c.rootSpaces + spaceId)))

  def unsetRootSpace(coll_id: UUID, spaceId: UUID) = Action(change(coll_id)(c => c.copy(rootSpaces = c.rootSpaces - spaceId)))

  def attachDataset(coll_id: UUID, ds_id: UUID) = Action(change(coll_id)(c => c.copy(datasets = c.datasets + ds_id)))

  def removeDataset(coll_id: UUID, ds_id: UUID, ignoreNotFound: String) = Action(found(coll_id) { c =>
    // Membership is checked on the collection read by found, then the removal goes through change.
    ignoring(c.datasets(ds_id), ignoreNotFound)(change(coll_id)(d => d.copy(datasets = d.datasets - ds_id)))
  })

  def attachPreview(c_id: UUID, p_id: UUID) = Action(found(c_id)(_ => Preview.store.get(p_id).map { p =>
    Preview.store(p_id) = p.copy(collection = Some(c_id))
    Ok(success)
  }.getOrElse(NotFound(message("Preview not found")))))

  def download(id: UUID, compression: Int) = Action(found(id) { c =>
    val bytes = new ByteArrayOutputStream
    val zip = new ZipOutputStream(bytes)
    // Deflater accepts levels -1 to 9 and setLevel throws for others, which becomes 400 before
    // anything is written.
    if (Try(zip.setLevel(compression)).isFailure) BadRequest(message("Compression level out of range")) else {
      // Writes the collection's JSON, then recurses into each live child under a folder named by
      // its id, so a child with id k under the root is stored as k/collection.json.
      def put(d: Collection, folder: String): Unit = {
        zip.putNextEntry(new ZipEntry(folder + "collection.json"))
        zip.write(Json.stringify(Json.toJson(d)).getBytes("UTF-8"))
        Collection.live(d.children).foreach(k => put(k, folder + k.id + "/"))
      }
      put(c, "")
      // Closing finishes the zip before its bytes are read.
      zip.close()
      // The download file name is the collection name with .zip added.
      Ok(bytes.toByteArray).as("application/zip").withHeaders(CONTENT_DISPOSITION -> s"""attachment; filename="${c.name}.zip"""")
    }
  })

  def follow(id: UUID) = Action(r => change(id)(c => c.copy(followers = c.followers + caller(r))))

  def unfollow(id: UUID) = Action(r => change(id)(c => c.copy(followers = c.followers - caller(r))))
}
