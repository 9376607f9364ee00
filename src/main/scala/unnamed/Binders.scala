/*
 * Binds UUID path segments: a valid id is lower-cased so it matches generated ids, and an invalid
 * one is refused with a message.
 */
package unnamed

import play.api.mvc.PathBindable

import models.UUID

/** Path binders of the router: a malformed id answers 400. */
object Binders {
  implicit def uuidPathBindable(implicit strings: PathBindable[String]): PathBindable[UUID] = new PathBindable[UUID] {
    def bind(key: String, value: String) =
      strings.bind(key, value).right.flatMap(id => if (UUID.isValid(id)) Right(UUID(id.toLowerCase)) else Left("Malformed id " + id))

    def unbind(key: String, id: UUID) = strings.unbind(key, id.stringify)
  }
}
