/*
 * Builds, for each collections action on the api.Collections controller, a handler reference that
 * pairs a call to that action with a description of the route that reaches it. Every method has
 * one shape: it takes the running application's global object, or DefaultGlobal when
 * Play.maybeApplication is None, asks it for the api.Collections instance and calls the same-named
 * action with the arguments. The result is wrapped in a HandlerRef with a HandlerDef. The
 * HandlerDef records this object, the controller and method names, the parameter classes in
 * signature order, the HTTP verb, a free-text comment and the path pattern. The pattern is
 * prefixed by _prefix, the router prefix imported under that alias, and the class keeps no state,
 * so its methods can be called in any order.
 */
import unnamed.Routes.{prefix => _prefix}

package api.ref {

  /**
   * Has no fields and caches nothing, so each call builds a new HandlerRef and a new HandlerDef.
   */
  class ReverseCollections {
  
    /**
     * A pattern segment such as $coll_id<[^/]+> matches exactly one path segment, meaning any run
     * of characters without a slash, and names it after the coll_id argument. For example, with
     * _prefix "/", the path /api/collections/abc/getParentCollections puts the text abc in that
     * segment.
     */
    def getParentCollections(coll_id:models.UUID): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).getParentCollections(coll_id), HandlerDef(this, "api.Collections", "getParentCollections", Seq(classOf[models.UUID]), "GET", """""", _prefix + """api/collections/$coll_id<[^/]+>/getParentCollections""")
    )
  
    /**
     * The action takes no arguments, so the parameter-class list is the empty Seq() and the path
     * has no dynamic segment.
     */
    def createCollection(): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).createCollection(), HandlerDef(this, "api.Collections", "createCollection", Seq(), "POST", """""", _prefix + """api/collections""")
    )
  
    /**
     * The five classes follow the signature order. The two Option entries can be told apart only
     * by position, because classOf[Option[String]] is the erased Option class. None of these
     * arguments appears in the path pattern.
     */
    def listPossibleParents(currentCollectionId:String, title:Option[String], date:Option[String], limit:Int, exact:Boolean): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).listPossibleParents(currentCollectionId, title, date, limit, exact), HandlerDef(this, "api.Collections", "listPossibleParents", Seq(classOf[String], classOf[Option[String]], classOf[Option[String]], classOf[Int], classOf[Boolean]), "GET", """""", _prefix + """api/collections/possibleParents""")
    )
  
    /**
     * classOf[Boolean] is the primitive boolean class. Only coll_id is named in the path, and
     * recursive is not.
     */
    def reindex(coll_id:models.UUID, recursive:Boolean): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).reindex(coll_id, recursive), HandlerDef(this, "api.Collections", "reindex", Seq(classOf[models.UUID], classOf[Boolean]), "POST", """""", _prefix + """api/collections/$coll_id<[^/]+>/reindex""")
    )
  
    /**
     * GET with two dynamic segments in this order: coll_id, then space_id after the literal
     * removeFromSpaceAllowed.
     */
    def removeFromSpaceAllowed(coll_id:models.UUID, space_id:models.UUID): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).removeFromSpaceAllowed(coll_id, space_id), HandlerDef(this, "api.Collections", "removeFromSpaceAllowed", Seq(classOf[models.UUID], classOf[models.UUID]), "GET", """""", _prefix + """api/collections/$coll_id<[^/]+>/removeFromSpaceAllowed/$space_id<[^/]+>""")
    )
  
    /**
     * The path word is addSubCollection while the method name is attachSubCollection. The
     * HandlerDef stores them separately, so they need not agree.
     */
    def attachSubCollection(coll_id:models.UUID, sub_coll_id:models.UUID): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).attachSubCollection(coll_id, sub_coll_id), HandlerDef(this, "api.Collections", "attachSubCollection", Seq(classOf[models.UUID], classOf[models.UUID]), "POST", """""", _prefix + """api/collections/$coll_id<[^/]+>/addSubCollection/$sub_coll_id<[^/]+>""")
    )
  
    /**
     * Zero-argument POST on its own literal segment, newCollectionWithParent, rather than on the
     * bare api/collections used by createCollection.
     */
    def createCollectionWithParent(): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).createCollectionWithParent(), HandlerDef(this, "api.Collections", "createCollectionWithParent", Seq(), "POST", """""", _prefix + """api/collections/newCollectionWithParent""")
    )
  
    /**
     * Same path shape as getChildCollections and getParentCollectionIds; only the final literal
     * segment differs.
     */
    def getChildCollectionIds(coll_id:models.UUID): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).getChildCollectionIds(coll_id), HandlerDef(this, "api.Collections", "getChildCollectionIds", Seq(classOf[models.UUID]), "GET", """""", _prefix + """api/collections/$coll_id<[^/]+>/getChildCollectionIds""")
    )
  
    /**
     * limit is declared as classOf[Int], the primitive int class, and does not appear in the path.
     */
    def listCollectionsInTrash(limit:Int): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).listCollectionsInTrash(limit), HandlerDef(this, "api.Collections", "listCollectionsInTrash", Seq(classOf[Int]), "GET", """""", _prefix + """api/collections/listTrash""")
    )
  
    /**
     * Uses the DELETE verb. The days argument is not part of the path pattern.
     */
    def clearOldCollectionsTrash(days:Int): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).clearOldCollectionsTrash(days), HandlerDef(this, "api.Collections", "clearOldCollectionsTrash", Seq(classOf[Int]), "DELETE", """""", _prefix + """api/collections/clearOldCollectionsTrash""")
    )
  
    /**
     * PUT to the literal segment title, although the method is named updateCollectionName.
     */
    def updateCollectionName(coll_id:models.UUID): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).updateCollectionName(coll_id), HandlerDef(this, "api.Collections", "updateCollectionName", Seq(classOf[models.UUID]), "PUT", """""", _prefix + """api/collections/$coll_id<[^/]+>/title""")
    )
  
    /**
     * PUT with the same shape as updateCollectionName, ending in the literal description.
     */
    def updateCollectionDescription(coll_id:models.UUID): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).updateCollectionDescription(coll_id), HandlerDef(this, "api.Collections", "updateCollectionDescription", Seq(classOf[models.UUID]), "PUT", """""", _prefix + """api/collections/$coll_id<[^/]+>/description""")
    )
  
    /**
     * Shares the path api/collections with createCollection; the two are told apart only by verb,
     * GET here and POST there. The comment field holds a multi-line banner verbatim, newlines
     * included, and takes no part in matching.
     */
    def list(title:Option[String], date:Option[String], limit:Int, exact:Boolean): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).list(title, date, limit, exact), HandlerDef(this, "api.Collections", "list", Seq(classOf[Option[String]], classOf[Option[String]], classOf[Int], classOf[Boolean]), "GET", """ ----------------------------------------------------------------------
 COLLECTIONS ENDPOINT
 ----------------------------------------------------------------------""", _prefix + """api/collections""")
    )
  
    /**
     * Here ignoreNotFound is a String that is absent from the path. In removeDataset the argument
     * of the same name is a path segment.
     */
    def removeSubCollection(coll_id:models.UUID, sub_coll_id:models.UUID, ignoreNotFound:String): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).removeSubCollection(coll_id, sub_coll_id, ignoreNotFound), HandlerDef(this, "api.Collections", "removeSubCollection", Seq(classOf[models.UUID], classOf[models.UUID], classOf[String]), "POST", """""", _prefix + """api/collections/$coll_id<[^/]+>/removeSubCollection/$sub_coll_id<[^/]+>""")
    )
  
    /**
     * The path word unsetRootFlag mirrors rootFlag in setRootSpace. Both take coll_id and spaceId
     * as two slash-free segments in that order.
     */
    def unsetRootSpace(coll_id:models.UUID, spaceId:models.UUID): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).unsetRootSpace(coll_id, spaceId), HandlerDef(this, "api.Collections", "unsetRootSpace", Seq(classOf[models.UUID], classOf[models.UUID]), "POST", """""", _prefix + """api/collections/$coll_id<[^/]+>/unsetRootFlag/$spaceId<[^/]+>""")
    )
  
    /**
     * Has three dynamic segments: coll_id, then ds_id after datasetsRemove, then ignoreNotFound as
     * the last segment. The comment text, leading space included, is stored exactly as written.
     */
    def removeDataset(coll_id:models.UUID, ds_id:models.UUID, ignoreNotFound:String): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).removeDataset(coll_id, ds_id, ignoreNotFound), HandlerDef(this, "api.Collections", "removeDataset", Seq(classOf[models.UUID], classOf[models.UUID], classOf[String]), "POST", """ deprecrated use DELETE""", _prefix + """api/collections/$coll_id<[^/]+>/datasetsRemove/$ds_id<[^/]+>/$ignoreNotFound<[^/]+>""")
    )
  
    /**
     * The segment names c_id and p_id follow the Scala parameter names, as every pattern in this
     * class does.
     */
    def attachPreview(c_id:models.UUID, p_id:models.UUID): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).attachPreview(c_id, p_id), HandlerDef(this, "api.Collections", "attachPreview", Seq(classOf[models.UUID], classOf[models.UUID]), "POST", """""", _prefix + """api/collections/$c_id<[^/]+>/previews/$p_id<[^/]+>""")
    )
  
    /**
     * GET returning the child-collection action. Its path differs from getChildCollectionIds only
     * in the last literal.
     */
    def getChildCollections(coll_id:models.UUID): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).getChildCollections(coll_id), HandlerDef(this, "api.Collections", "getChildCollections", Seq(classOf[models.UUID]), "GET", """""", _prefix + """api/collections/$coll_id<[^/]+>/getChildCollections""")
    )
  
    /**
     * The id segment comes after the literal restore, so it is the last segment rather than the
     * one right after collections.
     */
    def restoreCollection(collectionId:models.UUID): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).restoreCollection(collectionId), HandlerDef(this, "api.Collections", "restoreCollection", Seq(classOf[models.UUID]), "PUT", """""", _prefix + """api/collections/restore/$collectionId<[^/]+>""")
    )
  
    /**
     * POST to the literal remove, with the same comment text as removeDataset.
     */
    def removeCollection(coll_id:models.UUID): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).removeCollection(coll_id), HandlerDef(this, "api.Collections", "removeCollection", Seq(classOf[models.UUID]), "POST", """ deprecrated use DELETE""", _prefix + """api/collections/$coll_id<[^/]+>/remove""")
    )
  
    /**
     * Neither limit nor showAll appears in the path. They are recorded as primitive int and
     * boolean classes.
     */
    def getAllCollections(limit:Int, showAll:Boolean): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).getAllCollections(limit, showAll), HandlerDef(this, "api.Collections", "getAllCollections", Seq(classOf[Int], classOf[Boolean]), "GET", """""", _prefix + """api/collections/allCollections""")
    )
  
    /**
     * Zero-argument GET on the fixed segment topLevelCollections.
     */
    def getTopLevelCollections(): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).getTopLevelCollections(), HandlerDef(this, "api.Collections", "getTopLevelCollections", Seq(), "GET", """""", _prefix + """api/collections/topLevelCollections""")
    )
  
    /**
     * Has the same four parameters and class list as list, but on the fixed path canEdit.
     */
    def listCanEdit(title:Option[String], date:Option[String], limit:Int, exact:Boolean): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).listCanEdit(title, date, limit, exact), HandlerDef(this, "api.Collections", "listCanEdit", Seq(classOf[Option[String]], classOf[Option[String]], classOf[Int], classOf[Boolean]), "GET", """""", _prefix + """api/collections/canEdit""")
    )
  
    /**
     * The pattern is api/collections followed by any single segment, so literals such as canEdit
     * or listTrash also fit it. The HandlerDef alone does not separate those GET paths.
     */
    def getCollection(coll_id:models.UUID): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).getCollection(coll_id), HandlerDef(this, "api.Collections", "getCollection", Seq(classOf[models.UUID]), "GET", """""", _prefix + """api/collections/$coll_id<[^/]+>""")
    )
  
    /**
     * POST counterpart of unsetRootSpace, using the literal rootFlag between the two dynamic
     * segments.
     */
    def setRootSpace(coll_id:models.UUID, spaceId:models.UUID): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).setRootSpace(coll_id, spaceId), HandlerDef(this, "api.Collections", "setRootSpace", Seq(classOf[models.UUID], classOf[models.UUID]), "POST", """""", _prefix + """api/collections/$coll_id<[^/]+>/rootFlag/$spaceId<[^/]+>""")
    )
  
    /**
     * The identifier is named id rather than coll_id, and that name appears in the pattern.
     * compression is an Int that is not in the path.
     */
    def download(id:models.UUID, compression:Int): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).download(id, compression), HandlerDef(this, "api.Collections", "download", Seq(classOf[models.UUID], classOf[Int]), "GET", """""", _prefix + """api/collections/$id<[^/]+>/download""")
    )
  
    /**
     * Zero-argument GET on the fixed segment rootCollections.
     */
    def getRootCollections(): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).getRootCollections(), HandlerDef(this, "api.Collections", "getRootCollections", Seq(), "GET", """""", _prefix + """api/collections/rootCollections""")
    )
  
    /**
     * POST with coll_id and ds_id as segments separated by the literal datasets.
     */
    def attachDataset(coll_id:models.UUID, ds_id:models.UUID): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).attachDataset(coll_id, ds_id), HandlerDef(this, "api.Collections", "attachDataset", Seq(classOf[models.UUID], classOf[models.UUID]), "POST", """""", _prefix + """api/collections/$coll_id<[^/]+>/datasets/$ds_id<[^/]+>""")
    )
  
    /**
     * ds_id is the only path segment and comes after datasetPossibleParents. The four filter
     * arguments that follow match those of list in type and order.
     */
    def addDatasetToCollectionOptions(ds_id:models.UUID, title:Option[String], date:Option[String], limit:Int, exact:Boolean): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).addDatasetToCollectionOptions(ds_id, title, date, limit, exact), HandlerDef(this, "api.Collections", "addDatasetToCollectionOptions", Seq(classOf[models.UUID], classOf[Option[String]], classOf[Option[String]], classOf[Int], classOf[Boolean]), "GET", """""", _prefix + """api/collections/datasetPossibleParents/$ds_id<[^/]+>""")
    )
  
    /**
     * GET whose path ends in getParentCollectionIds after the coll_id segment.
     */
    def getParentCollectionIds(coll_id:models.UUID): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).getParentCollectionIds(coll_id), HandlerDef(this, "api.Collections", "getParentCollectionIds", Seq(classOf[models.UUID]), "GET", """""", _prefix + """api/collections/$coll_id<[^/]+>/getParentCollectionIds""")
    )
  
    /**
     * Zero-argument DELETE on a fixed path, with no dynamic segment and an empty parameter list.
     */
    def emptyTrash(): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).emptyTrash(), HandlerDef(this, "api.Collections", "emptyTrash", Seq(), "DELETE", """""", _prefix + """api/collections/emptyTrash""")
    )
  
    /**
     * POST counterpart of follow with the same single id segment; only the final literal is
     * unfollow instead of follow.
     */
    def unfollow(id:models.UUID): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).unfollow(id), HandlerDef(this, "api.Collections", "unfollow", Seq(classOf[models.UUID]), "POST", """""", _prefix + """api/collections/$id<[^/]+>/unfollow""")
    )
  
    /**
     * POST on api/collections/{id}/follow, where id is one slash-free segment bound to the UUID
     * argument.
     */
    def follow(id:models.UUID): _root_.play.api.mvc.HandlerRef[_] = new _root_.play.api.mvc.HandlerRef(
      _root_.play.api.Play.maybeApplication.map(_.global).getOrElse(_root_.play.api.DefaultGlobal).getControllerInstance(classOf[api.Collections]).follow(id), HandlerDef(this, "api.Collections", "follow", Seq(classOf[models.UUID]), "POST", """""", _prefix + """api/collections/$id<[^/]+>/follow""")
    )
  
  }

}
