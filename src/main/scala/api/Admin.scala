/*
 * Admin endpoints that act on shared in-memory state: the site appearance, the search index,
 * runtime configuration and the user store, plus a mail to every active admin. Each handler reads
 * its request, changes or reads one model object and answers with JSON, and none depends on
 * another being called first. sensorsConfig hands the request over to Geostreams.setConfig.
 */
package api

import java.util.Properties
import javax.mail.{Address, Message, Session, Transport}
import javax.mail.internet.{InternetAddress, MimeMessage}

import play.api.Play.current
import play.api.libs.json.{JsObject, Json}
import play.api.mvc.{Action, Controller}

import models.{Appearance, Collection, RuntimeConfiguration, SearchIndex, User}

class Admin extends Controller {
  def submitAppearance() = Action { request =>
    // A JSON body wins. Otherwise a form becomes a JSON object that keeps only the first value of
    // each field, so a=1&a=2 stores {"a":"1"}. A JSON array or string falls to the 400 case.
    request.body.asJson.orElse(request.body.asFormUrlEncoded.map(form => Json.toJson(form.mapValues(_.head)))) match {
      case Some(appearance: JsObject) =>
        Appearance.current = appearance
        Ok(appearance)
      case _ => BadRequest(message("JSON object or form expected"))
    }
  }

  def sensorsConfig() = Geostreams.setConfig()

  def reindex() = Action {
    // Clearing first drops every document, including ones added through Indexes, so afterwards the
    // index holds only what Collection.index puts back for live collections.
    SearchIndex.documents.clear()
    val kept = Collection.live()
    kept.foreach(Collection.index)
    Ok(Json.obj("indexed" -> kept.size))
  }

  def mail() = Action(parse.json) { request =>
    Seq("subject", "body").map(key => (request.body \ key).asOpt[String]) match {
      case Seq(Some(subject), Some(body)) =>
        // Each user's name is used as the mail address. With no active admin nothing is sent and
        // the reply is sent: 0.
        val admins = User.store.values.filter(u => u.active && u.admin).map(u => new InternetAddress(u.name): Address).toArray
        if (admins.nonEmpty) {
          // Expects smtp.host, smtp.port and smtp.from in the configuration.
          val smtp = current.configuration.getConfig("smtp").get
          val properties = new Properties
          Seq("host", "port").foreach(key => properties.put("mail.smtp." + key, smtp.getString(key).get))
          val mail = new MimeMessage(Session.getInstance(properties))
          mail.setFrom(new InternetAddress(smtp.getString("from").get, Appearance.displayName.orNull))
          mail.setRecipients(Message.RecipientType.TO, admins)
          mail.setSubject(subject)
          mail.setText(body)
          Transport.send(mail)
        }
        Ok(Json.obj("sent" -> admins.length))
      case _ => BadRequest(message("subject and body are required"))
    }
  }

  def updateConfiguration() = Action(parse.json) { request =>
    request.body.asOpt[JsObject].fold(BadRequest(message("JSON object expected"))) { changes =>
      // Top-level fields are merged: a key already present is overwritten, other keys are kept,
      // and the reply is the whole store.
      RuntimeConfiguration.store ++= changes.fields
      Ok(JsObject(RuntimeConfiguration.store.toSeq))
    }
  }

  def users() = Action(parse.json) { request =>
    // Each list names users to change, and an unknown name starts from User(name). The lists are
    // applied in the order below, so a name sent under both active and inactive ends inactive.
    def set(key: String)(change: User => User) = (request.body \ key).asOpt[Seq[String]].getOrElse(Nil).foreach { name =>
      User.store(name) = change(User.store.getOrElse(name, User(name)))
    }
    set("active")(_.copy(active = true))
    set("inactive")(_.copy(active = false))
    set("admin")(_.copy(admin = true))
    set("unadmin")(_.copy(admin = false))
    Ok(Json.toJson(User.store.values.toSeq.sortBy(_.name)))
  }
}
