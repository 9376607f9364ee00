package models

import java.time.Instant

import scala.collection.concurrent.TrieMap

import play.api.libs.json.{Json, Writes}

/** A collection of datasets and child collections, in spaces; a trashed one keeps when it was trashed. */
case class Collection(id: UUID, name: String, description: String, author: String, created: Instant = Instant.now,
    datasets: Set[UUID] = Set(), children: Set[UUID] = Set(), parents: Set[UUID] = Set(), spaces: Set[UUID] = Set(),
    rootSpaces: Set[UUID] = Set(), followers: Set[String] = Set(), trashedSince: Option[Instant] = None) {
  def trashed = trashedSince.isDefined
}

object Collection {
  val store = TrieMap[UUID, Collection]()

  implicit val writes: Writes[Collection] = Json.writes[Collection]

  /** Puts the collection into the one search index. */
  def index(c: Collection): Unit = SearchIndex.index(c.id.stringify, "collection", c.name, c.description)

  def save(c: Collection): Collection = { store(c.id) = c; c }

  def update(id: UUID)(f: Collection => Collection): Option[Collection] = store.get(id).map(c => save(f(c)))

  /** The collections of these ids that are not in the trash. */
  def live(ids: Iterable[UUID] = store.keys): Seq[Collection] = ids.toSeq.flatMap(store.get).filterNot(_.trashed)

  def descendants(id: UUID): Set[UUID] = store.get(id).toSet.flatMap((c: Collection) => c.children.flatMap(k => descendants(k) + k))

  /** Makes child a child of parent, unless that is itself or would make a cycle. */
  def link(parent: UUID, child: UUID): Boolean = parent != child && !descendants(child)(parent) && {
    update(parent)(p => p.copy(children = p.children + child))
    update(child)(c => c.copy(parents = c.parents + parent))
    true
  }

  def unlink(parent: UUID, child: UUID): Unit = {
    update(parent)(p => p.copy(children = p.children - child))
    update(child)(c => c.copy(parents = c.parents - parent))
  }

  /** Deletes for good the collections trashed before that time, unlinking them from parents and children. */
  def clearTrash(trashedBefore: Instant): Unit = store.values.filter(_.trashedSince.exists(_.isBefore(trashedBefore))).foreach { c =>
    c.parents.foreach(unlink(_, c.id))
    c.children.foreach(unlink(c.id, _))
    store.remove(c.id)
  }
}
