/*
 * Builds handler references for the vocabulary API actions. Each method resolves the controller
 * instance through the running application's global settings, or through the default global when
 * no application is running. It calls the matching action with its arguments and pairs that action
 * with a HandlerDef giving controller name, method name, parameter types, HTTP verb and path
 * pattern. Every path is the imported router prefix plus a fixed tail, and the class keeps no
 * state of its own.
 */
import play.core.Router._

import play.api.mvc._

import models.UUID

import unnamed.Routes.{prefix => _prefix}

package api.ref {

    // Handler references for the actions of the api.Vocabularies controller
    class ReverseVocabularies {

        /**
         * Takes no arguments, so its HandlerDef has an empty parameter-type list.
         */
        def getPublicVocabularies(): HandlerRef[_] = {
    
              // The action is called here, before the HandlerRef is built; with no running
              // application the lookup goes through DefaultGlobal instead.
              new HandlerRef(
                play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Vocabularies]).getPublicVocabularies(), HandlerDef(this, "api.Vocabularies", "getPublicVocabularies", Seq(), "GET", """""", _prefix + """api/vocabularies/getPublic""")
              )
          
        }
                                                

        /**
         * The path pattern has no isPublic segment; the Boolean appears only as the call argument
         * and as classOf[Boolean] in the parameter types.
         */
        def createVocabularyFromJson(isPublic:Boolean): HandlerRef[_] = {
    
                  // The parameter-type Seq must list the action's arguments in the same order as
                  // the call passes them.
                  new HandlerRef(
                play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Vocabularies]).createVocabularyFromJson(isPublic), HandlerDef(this, "api.Vocabularies", "createVocabularyFromJson", Seq(classOf[Boolean]), "POST", """""", _prefix + """api/vocabularies/createVocabularyFromJson""")
              )
          
        }
                                                

        /**
         * Same POST verb as the JSON variant, but with no arguments and a different path tail.
         */
        def createVocabularyFromForm(): HandlerRef[_] = {
    
                  new HandlerRef(
                play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Vocabularies]).createVocabularyFromForm(), HandlerDef(this, "api.Vocabularies", "createVocabularyFromForm", Seq(), "POST", """""", _prefix + """api/vocabularies/createVocabulary""")
              )
          
        }
                                                

        /**
         * The $vocab_id<[^/]+> segment matches one non-empty run of characters without a slash;
         * with a prefix of "/", a path of "/api/vocabularies/abc" binds vocab_id to "abc".
         */
        def get(vocab_id:models.UUID): HandlerRef[_] = {
    
                  new HandlerRef(
                play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Vocabularies]).get(vocab_id), HandlerDef(this, "api.Vocabularies", "get", Seq(classOf[models.UUID]), "GET", """""", _prefix + """api/vocabularies/$vocab_id<[^/]+>""")
              )
          
        }
                                                

        /**
         * The name segment is followed by a fixed getByNameAuthor tail, so the pattern has three
         * segments after api.
         */
        def getByNameAndAuthor(name:String): HandlerRef[_] = {
    
                  new HandlerRef(
                play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Vocabularies]).getByNameAndAuthor(name), HandlerDef(this, "api.Vocabularies", "getByNameAndAuthor", Seq(classOf[String]), "GET", """""", _prefix + """api/vocabularies/$name<[^/]+>/getByNameAuthor""")
              )
          
        }
                                                

        /**
         * Lists vocabularies through a fixed GET path with no parameters.
         */
        def list(): HandlerRef[_] = {
    
                  new HandlerRef(
                play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Vocabularies]).list(), HandlerDef(this, "api.Vocabularies", "list", Seq(), "GET", """""", _prefix + """api/vocabularies/list""")
              )
          
        }
                                                

        /**
         * The only PUT here, and its path starts with api/editVocabulary instead of
         * api/vocabularies.
         */
        def editVocabulary(vocab_id:UUID): HandlerRef[_] = {
    
                  new HandlerRef(
                play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Vocabularies]).editVocabulary(vocab_id), HandlerDef(this, "api.Vocabularies", "editVocabulary", Seq(classOf[UUID]), "PUT", """""", _prefix + """api/editVocabulary/$vocab_id<[^/]+>""")
              )
          
        }
                                                

        /**
         * Matches api/vocabularies followed by a single name segment, using the same segment rule
         * as get.
         */
        def getByName(name:String): HandlerRef[_] = {
    
                  new HandlerRef(
                play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Vocabularies]).getByName(name), HandlerDef(this, "api.Vocabularies", "getByName", Seq(classOf[String]), "GET", """""", _prefix + """api/vocabularies/$name<[^/]+>""")
              )
          
        }
                                                

        /**
         * Takes the vocabulary id first and the space id second, and both the call and the
         * parameter types keep that order.
         */
        def addToSpace(vocab_id:UUID, space_id:UUID): HandlerRef[_] = {
    
                  new HandlerRef(
                play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Vocabularies]).addToSpace(vocab_id, space_id), HandlerDef(this, "api.Vocabularies", "addToSpace", Seq(classOf[UUID], classOf[UUID]), "POST", """""", _prefix + """api/vocabularies/$vocab_id<[^/]+>/addToSpace/$space_id<[^/]+>""")
              )
          
        }
                                                

        def removeFromSpace(vocab_id:UUID, space_id:UUID): HandlerRef[_] = {
    
                  // Mirrors addToSpace: POST, two UUID path segments, and the same argument order.
                  new HandlerRef(
                play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Vocabularies]).removeFromSpace(vocab_id, space_id), HandlerDef(this, "api.Vocabularies", "removeFromSpace", Seq(classOf[UUID], classOf[UUID]), "POST", """""", _prefix + """api/vocabuliaries/$vocab_id<[^/]+>/removeFromSpace/$space_id<[^/]+>""")
              )
          
        }
                                                

        /**
         * A parameterless GET whose HandlerDef, like the others, is tied to this
         * ReverseVocabularies instance.
         */
        def getByAuthor(): HandlerRef[_] = {
    
                  new HandlerRef(
                play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Vocabularies]).getByAuthor(), HandlerDef(this, "api.Vocabularies", "getByAuthor", Seq(), "GET", """""", _prefix + """api/vocabularies/getByAuthor""")
              )
          
        }
                                                
    
    }
                            
}
