<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" session="false"
    import="java.util.Map, com.teldeto.mro.exception.MroException, com.teldeto.mro.page.jspload.JspMgr,
            com.teldeto.mro.system.UserInfo, freemarker.template.utility.StringUtil" %>
<%@ page import="com.teldeto.mro.page.control.StartCenter, com.teldeto.mro.system.session.MroSession" %>
<%
    JspMgr jsp = new JspMgr(request, response);
    if (!jsp.checkSession()) {
        return;
    }
    UserInfo user = (UserInfo) jsp.ftlParams.get("userInfo");
    Map<String, Map<String, String>> modules = (Map<String, Map<String, String>>) jsp.ftlParams.get("modules");
    Map<String, Map<String, Map<String, String>>> nav = (Map<String, Map<String, Map<String, String>>>) jsp.ftlParams.get("navMenus");
    String base = request.getContextPath() + "/";
    int apps = 0;
%><!DOCTYPE html>
<html lang="en">
<head>
<meta charset="UTF-8">
<title>MRO - Start Center</title>
<link rel="stylesheet" href="<%= base %>portal.css">
<link rel="stylesheet" href="<%= base %>css/mro.css">
<script src="<%= base %>js/mro.js"></script>
</head>
<body>
<header class="top">
  <span class="brand">MRO</span>
  <span class="user">Signed in as <b><%= StringUtil.XHTMLEnc(user.getDisplayName()) %></b></span>
  <a href="<%= base %>mro?event=changeapp&amp;value=MYPROFILE">My profile</a>
  <a href="<%= base %>mro?loginflag=logout">Sign out</a>
</header>
<nav class="menu" id="navmenu">
<% for (Map.Entry<String, Map<String, Map<String, String>>> module : nav.entrySet()) { %>
  <details open>
    <summary><%= StringUtil.XHTMLEnc(modules.get(module.getKey()).get("DESCRIPTION")) %></summary>
    <ul>
<%     for (Map<String, String> app : module.getValue().values()) { apps++; %>
      <li><a href="<%= base %>mro?event=changeapp&amp;value=<%= StringUtil.URLEnc(app.get("APP"), "UTF-8") %>"><%= StringUtil.XHTMLEnc(app.get("DESCRIPTION")) %></a></li>
<%     } %>
    </ul>
  </details>
<% } %>
</nav>
<main id="startcenter">
  <h2>Start Center</h2>
<% if (Boolean.TRUE.equals(jsp.ftlParams.get("needUpdatePassword"))) { %>
  <p class="message"><a href="<%= base %>mro?event=changeapp&amp;value=MYPROFILE"><%= StringUtil.XHTMLEnc(new MroException("login", "passwordexpired").getMessage()) %></a></p>
<% } %>
  <p>Welcome, <%= StringUtil.XHTMLEnc(user.getDisplayName()) %>. You may use <%= apps %> applications in <%= nav.size() %> modules: choose one in the menu.</p>
<%  StartCenter startCenter = StartCenter.getStartCenter((MroSession) jsp.ftlParams.get("mroSession")); %>
  <div id="mro-page" data-url="<%= base %>mro?page=startcenter"><%= startCenter == null ? "" : startCenter.parse() %></div>
</main>
</body>
</html>
