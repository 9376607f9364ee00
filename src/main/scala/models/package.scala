import com.typesafe.config.ConfigRenderOptions
import play.api.Play
import play.api.libs.json.{JsObject, Json}

package object models {
  /** A section of the application's configuration as a JSON object (empty when absent). */
  def configured(section: String): JsObject = Play.maybeApplication.flatMap(_.configuration.getConfig(section))
    .fold(Json.obj())(c => Json.parse(c.underlying.root.render(ConfigRenderOptions.concise)).as[JsObject])
}
