package models

import scala.collection.concurrent.TrieMap

import play.api.libs.json.Json

/** A user of the registry. */
case class User(name: String, active: Boolean = true, admin: Boolean = false)

object User {
  val store = TrieMap[String, User]()

  implicit val format = Json.format[User]
}

/** The appearance that administrators set: displayName, welcomeMessage and any other keys. */
object Appearance {
  @volatile var current = Json.obj()

  def displayName: Option[String] = (current \ "displayName").asOpt[String]
}

/** The runtime configuration, starting from what application.conf sets under app. */
object RuntimeConfiguration {
  lazy val store = TrieMap(configured("app").fields: _*)
}
