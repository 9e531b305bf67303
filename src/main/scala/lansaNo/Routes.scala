/*
 * Sends HTTP requests to UserController and PanelController actions by matching the request method
 * and path against eight route patterns, all rooted at a configurable prefix. Each action has a
 * lazy Route extractor and a lazy invoker. The routes partial function tries the extractors in
 * order, binds path parameters to String or Long, and then passes the real action call to that
 * route's invoker. withPrefix builds a re-rooted copy and records the new prefix in RoutesPrefix.
 * documentation lists the method, path pattern and handler signature of each route.
 */
package lansaNo
import play.core.routing._, play.core.routing.HandlerInvokerFactory._
import play.api.mvc._
/**
 * The primary constructor takes the prefix explicitly, and every route path and documentation
 * entry is built from it.
 */
class Routes(
  override val errorHandler: play.api.http.HttpErrorHandler,
  UserController_0: com.github.dorsario.entities.controller.UserController,
  PanelController_1: com.github.dorsario.entities.controller.PanelController,
  val prefix: String
) extends GeneratedRouter {
  /**
   * The injected constructor fixes the prefix at "/", so defaultPrefix is empty and the login
   * route matches exactly "/login".
   */
  @javax.inject.Inject()
  def this(errorHandler: play.api.http.HttpErrorHandler,
    UserController_0: com.github.dorsario.entities.controller.UserController,
    PanelController_1: com.github.dorsario.entities.controller.PanelController
  ) = this(errorHandler, UserController_0, PanelController_1, "/")

  /**
   * Leaves this instance unchanged and returns a new router that shares the same error handler and
   * controllers.
   */
  def withPrefix(prefix: String): Routes = {
    // Records the prefix in RoutesPrefix before building the copy, which changes state outside
    // this instance.
    RoutesPrefix.setPrefix(prefix)
    new Routes(errorHandler, UserController_0, PanelController_1, prefix)
  }

  /**
   * Separator placed between the prefix and each route's first static part, so the two never run
   * together or double a slash. With prefix "/api" it is "/", giving "/api/login"; with prefix "/"
   * it is "", giving "/login".
   */
  private[this] val defaultPrefix: String = {
    if (this.prefix.endsWith("/")) "" else "/"
  }

  /**
   * Each entry is a tuple of verb, path pattern and handler signature, and its path uses the same
   * separator rule as defaultPrefix.
   */
  def documentation = List(
    ("""POST""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """login""", """com.github.dorsario.entities.controller.UserController.login()"""),
    ("""POST""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """logout""", """com.github.dorsario.entities.controller.UserController.logout()"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """entities/$entity<[^/]+>""", """com.github.dorsario.entities.controller.PanelController.list(entity:String)"""),
    ("""POST""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """entities/$entity<[^/]+>""", """com.github.dorsario.entities.controller.PanelController.create(entity:String)"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """entities/$entity<[^/]+>/$id<[^/]+>""", """com.github.dorsario.entities.controller.PanelController.read(entity:String, id:Long)"""),
    ("""PUT""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """entities/$entity<[^/]+>/$id<[^/]+>""", """com.github.dorsario.entities.controller.PanelController.update(entity:String, id:Long)"""),
    ("""DELETE""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """entities/$entity<[^/]+>/$id<[^/]+>""", """com.github.dorsario.entities.controller.PanelController.delete(entity:String, id:Long)"""),
    ("""GET""", this.prefix + (if(this.prefix.endsWith("/")) "" else "/") + """schema""", """com.github.dorsario.entities.controller.PanelController.schema()"""),
    Nil
  ).foldLeft(List.empty[(String,String,String)]) { (s,e) => e match {
    // Any three-element entry is appended as one route description; the trailing Nil falls to the
    // next case.
    case r @ (_,_,_) => s :+ r.asInstanceOf[(String,String,String)]
    // List entries are spliced in whole, so the empty Nil adds nothing and the result holds
    // exactly the eight tuples.
    case l => s ++ l.asInstanceOf[List[(String,String,String)]]
  }}


  /**
   * Matches only POST with the exact static path; being lazy, it reads prefix and defaultPrefix
   * only after construction.
   */
  private[this] lazy val com_github_dorsario_entities_controller_UserController_login0_route = Route("POST", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("login"))))
  /**
   * Pairs the action with a HandlerDef that records the controller, method, parameter types, verb,
   * comment text and path for this route.
   */
  private[this] lazy val com_github_dorsario_entities_controller_UserController_login0_invoker = createInvoker(
    UserController_0.login(),
    HandlerDef(this.getClass.getClassLoader, "lansaNo", "com.github.dorsario.entities.controller.UserController", "login", Nil,"POST", """ Auth""", this.prefix + """login""")
  )

  private[this] lazy val com_github_dorsario_entities_controller_UserController_logout1_route = Route("POST", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("logout"))))
  private[this] lazy val com_github_dorsario_entities_controller_UserController_logout1_invoker = createInvoker(
    UserController_0.logout(),
    HandlerDef(this.getClass.getClassLoader, "lansaNo", "com.github.dorsario.entities.controller.UserController", "logout", Nil,"POST", """""", this.prefix + """logout""")
  )

  /**
   * The entity segment must be one or more characters other than '/', so GET /entities/users binds
   * entity to "users", and /entities/ alone does not match.
   */
  private[this] lazy val com_github_dorsario_entities_controller_PanelController_list2_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("entities/"), DynamicPart("entity", """[^/]+""",true))))
  /**
   * The fakeValue argument only gives createInvoker the action's parameter types; the real entity
   * value is supplied in routes.
   */
  private[this] lazy val com_github_dorsario_entities_controller_PanelController_list2_invoker = createInvoker(
    PanelController_1.list(fakeValue[String]),
    HandlerDef(this.getClass.getClassLoader, "lansaNo", "com.github.dorsario.entities.controller.PanelController", "list", Seq(classOf[String]),"GET", """ CRUD""", this.prefix + """entities/$entity<[^/]+>""")
  )

  /**
   * Same path pattern as list; Route also checks the verb, so POST selects create and GET selects
   * list.
   */
  private[this] lazy val com_github_dorsario_entities_controller_PanelController_create3_route = Route("POST", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("entities/"), DynamicPart("entity", """[^/]+""",true))))
  private[this] lazy val com_github_dorsario_entities_controller_PanelController_create3_invoker = createInvoker(
    PanelController_1.create(fakeValue[String]),
    HandlerDef(this.getClass.getClassLoader, "lansaNo", "com.github.dorsario.entities.controller.PanelController", "create", Seq(classOf[String]),"POST", """""", this.prefix + """entities/$entity<[^/]+>""")
  )

  /**
   * At the path level id is any single segment. /entities/users/abc therefore matches this
   * pattern, and turning id into a Long is left to routes.
   */
  private[this] lazy val com_github_dorsario_entities_controller_PanelController_read4_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("entities/"), DynamicPart("entity", """[^/]+""",true), StaticPart("/"), DynamicPart("id", """[^/]+""",true))))
  private[this] lazy val com_github_dorsario_entities_controller_PanelController_read4_invoker = createInvoker(
    PanelController_1.read(fakeValue[String], fakeValue[Long]),
    HandlerDef(this.getClass.getClassLoader, "lansaNo", "com.github.dorsario.entities.controller.PanelController", "read", Seq(classOf[String], classOf[Long]),"GET", """""", this.prefix + """entities/$entity<[^/]+>/$id<[^/]+>""")
  )

  /**
   * Shares read's path pattern and is told apart from it only by the PUT verb.
   */
  private[this] lazy val com_github_dorsario_entities_controller_PanelController_update5_route = Route("PUT", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("entities/"), DynamicPart("entity", """[^/]+""",true), StaticPart("/"), DynamicPart("id", """[^/]+""",true))))
  private[this] lazy val com_github_dorsario_entities_controller_PanelController_update5_invoker = createInvoker(
    PanelController_1.update(fakeValue[String], fakeValue[Long]),
    HandlerDef(this.getClass.getClassLoader, "lansaNo", "com.github.dorsario.entities.controller.PanelController", "update", Seq(classOf[String], classOf[Long]),"PUT", """""", this.prefix + """entities/$entity<[^/]+>/$id<[^/]+>""")
  )

  /**
   * Shares read's path pattern and is told apart from it only by the DELETE verb.
   */
  private[this] lazy val com_github_dorsario_entities_controller_PanelController_delete6_route = Route("DELETE", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("entities/"), DynamicPart("entity", """[^/]+""",true), StaticPart("/"), DynamicPart("id", """[^/]+""",true))))
  private[this] lazy val com_github_dorsario_entities_controller_PanelController_delete6_invoker = createInvoker(
    PanelController_1.delete(fakeValue[String], fakeValue[Long]),
    HandlerDef(this.getClass.getClassLoader, "lansaNo", "com.github.dorsario.entities.controller.PanelController", "delete", Seq(classOf[String], classOf[Long]),"DELETE", """""", this.prefix + """entities/$entity<[^/]+>/$id<[^/]+>""")
  )

  /**
   * Fixed path with no parameters, like login and logout, but reached with GET.
   */
  private[this] lazy val com_github_dorsario_entities_controller_PanelController_schema7_route = Route("GET", PathPattern(List(StaticPart(this.prefix), StaticPart(this.defaultPrefix), StaticPart("schema"))))
  private[this] lazy val com_github_dorsario_entities_controller_PanelController_schema7_invoker = createInvoker(
    PanelController_1.schema(),
    HandlerDef(this.getClass.getClassLoader, "lansaNo", "com.github.dorsario.entities.controller.PanelController", "schema", Nil,"GET", """ Schema""", this.prefix + """schema""")
  )


  /**
   * Cases are tried top to bottom, and the first extractor that matches both verb and path wins. A
   * request that matches none is outside the function's domain.
   */
  def routes: PartialFunction[RequestHeader, Handler] = {

    case com_github_dorsario_entities_controller_UserController_login0_route(params) =>
      // With no parameters to bind, the block runs directly.
      call { 
        com_github_dorsario_entities_controller_UserController_login0_invoker.call(UserController_0.login())
      }
  
    case com_github_dorsario_entities_controller_UserController_logout1_route(params) =>
      call { 
        com_github_dorsario_entities_controller_UserController_logout1_invoker.call(UserController_0.logout())
      }
  
    case com_github_dorsario_entities_controller_PanelController_list2_route(params) =>
      // The entity segment goes through the String binder, and the block runs only if binding
      // succeeds.
      call(params.fromPath[String]("entity", None)) { (entity) =>
        com_github_dorsario_entities_controller_PanelController_list2_invoker.call(PanelController_1.list(entity))
      }
  
    case com_github_dorsario_entities_controller_PanelController_create3_route(params) =>
      call(params.fromPath[String]("entity", None)) { (entity) =>
        // The invoker receives the real action built from the bound entity, not the fakeValue
        // placeholder.
        com_github_dorsario_entities_controller_PanelController_create3_invoker.call(PanelController_1.create(entity))
      }
  
    case com_github_dorsario_entities_controller_PanelController_read4_route(params) =>
      // id goes through the Long binder: "42" becomes 42L, while "abc" fails to bind, so read is
      // never called.
      call(params.fromPath[String]("entity", None), params.fromPath[Long]("id", None)) { (entity, id) =>
        com_github_dorsario_entities_controller_PanelController_read4_invoker.call(PanelController_1.read(entity, id))
      }
  
    case com_github_dorsario_entities_controller_PanelController_update5_route(params) =>
      call(params.fromPath[String]("entity", None), params.fromPath[Long]("id", None)) { (entity, id) =>
        // Same bindings as read; only the PUT verb led here.
        com_github_dorsario_entities_controller_PanelController_update5_invoker.call(PanelController_1.update(entity, id))
      }
  
    case com_github_dorsario_entities_controller_PanelController_delete6_route(params) =>
      call(params.fromPath[String]("entity", None), params.fromPath[Long]("id", None)) { (entity, id) =>
        // Same bindings as read; only the DELETE verb led here.
        com_github_dorsario_entities_controller_PanelController_delete6_invoker.call(PanelController_1.delete(entity, id))
      }
  
    case com_github_dorsario_entities_controller_PanelController_schema7_route(params) =>
      // No path parameters, so the schema action is called directly.
      call { 
        com_github_dorsario_entities_controller_PanelController_schema7_invoker.call(PanelController_1.schema())
      }
  }
}
