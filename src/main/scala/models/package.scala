import java.time.Instant

import com.typesafe.config.ConfigRenderOptions
import play.api.Play
import play.api.libs.json.{JsObject, JsString, Json, Writes}

package object models {
  implicit val instantWrites: Writes[Instant] = Writes(time => JsString(time.toString))

  /** A section of the application's configuration as a JSON object (empty when absent). */
  def configured(section: String): JsObject = Play.maybeApplication.flatMap(_.configuration.getConfig(section))
    .fold(Json.obj())(c => Json.parse(c.underlying.root.render(ConfigRenderOptions.concise)).as[JsObject])

  /** Rows as CSV: a field holding a comma, quote or newline is quoted. */
  def csvTable(rows: Seq[Seq[String]]): String = rows.map(_.map { s =>
    if (s.exists(",\"\n".contains(_))) "\"" + s.replace("\"", "\"\"") + "\"" else s
  }.mkString(",")).mkString("", "\n", "\n")
}
