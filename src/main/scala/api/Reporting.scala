/*
 * Builds CSV metrics reports from the collection, folder, metadata group, vocabulary and user
 * stores. Each report is a header row followed by one row per entity, turned to strings cell by
 * cell. The stores are read anew on every request, since the accessors are defs and report takes
 * its text by name.
 */
package api

import play.api.mvc.{Action, Controller}

import models.{csvTable, Collection, Folder, MetadataGroup, User, Vocabulary}

/** Metrics reports in CSV, computed from the in-memory stores. */
class Reporting extends Controller {
  private type Rows = Seq[Seq[Any]]

  private def csv(rows: Rows) = csvTable(rows.map(_.map(_.toString)))

  private def cs = Collection.store.values.toSeq
  private def fs = Folder.store.values.toSeq
  private def gs = MetadataGroup.store.values.toSeq
  private def vs = Vocabulary.store.values.toSeq

  private def collections: Rows =
    Seq("id", "name", "created", "author", "datasets", "children", "parents", "spaces", "followers", "in trash") +: cs.map { c =>
      Seq(c.id, c.name, c.created, c.author, c.datasets.size, c.children.size, c.parents.size, c.spaces.size, c.followers.size, c.trashed)
    }

  /**
   * Dataset ids are gathered from collections, folders and metadata groups and kept once each; a
   * file is counted once even when several folders hold it.
   */
  private def datasets: Rows = Seq("id", "collections", "folders", "files", "metadata groups") +:
    (cs.flatMap(_.datasets) ++ fs.map(_.dataset) ++ gs.flatMap(_.datasets)).distinct.map { d =>
      val folders = fs.filter(_.dataset == d)
      Seq(d, cs.count(_.datasets(d)), folders.size, folders.flatMap(_.files).distinct.size, gs.count(_.datasets(d)))
    }

  private def files: Rows = Seq("id", "dataset", "folder", "metadata groups") +:
    (fs.flatMap(_.files) ++ gs.flatMap(_.files)).distinct.map { f =>
      // Uses the first folder that holds the file; a file found only in metadata groups gets empty
      // dataset and folder cells.
      val folder = fs.find(_.files(f))
      Seq(f, folder.fold("")(_.dataset.stringify), folder.fold("")(_.id.stringify), gs.count(_.files(f)))
    }

  private def spaces: Rows = Seq("id", "collections", "root collections", "vocabularies", "metadata groups") +:
    (cs.flatMap(_.spaces) ++ vs.flatMap(_.spaces) ++ gs.flatMap(_.space)).distinct.map { s =>
      Seq(s, cs.count(_.spaces(s)), cs.count(_.rootSpaces(s)), vs.count(_.spaces.contains(s)), gs.count(_.space == Some(s)))
    }

  /**
   * Users are the union of stored users, authors and followers; a name without a stored record
   * reports the admin and active defaults of User(name).
   */
  private def users: Rows =
    Seq("name", "admin", "active", "collections authored", "vocabularies authored", "collections followed") +:
      (User.store.keys ++ cs.map(_.author) ++ vs.map(_.author) ++ cs.flatMap(_.followers)).toSeq.distinct.map { u =>
        val user = User.store.getOrElse(u, User(u))
        Seq(u, user.admin, user.active, cs.count(_.author == u), vs.count(_.author == u), cs.count(_.followers(u)))
      }

  private def report(text: => String) = Action(Ok(text).as("text/csv"))

  /**
   * Each section is its name on one line followed by its table, and the sections are joined with
   * nothing between them.
   */
  def allMetrics() = report(Seq("collections" -> collections, "datasets" -> datasets, "files" -> files, "spaces" -> spaces,
    "users" -> users).map { case (name, rows) => name + "\n" + csv(rows) }.mkString)
  def collectionMetrics() = report(csv(collections))
  def datasetMetrics() = report(csv(datasets))
  def fileMetrics() = report(csv(files))
  def spaceMetrics() = report(csv(spaces))
  def userMetrics() = report(csv(users))
}
