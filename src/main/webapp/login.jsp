<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" session="false"
    import="com.teldeto.mro.system.MroServer, freemarker.template.utility.StringUtil" %>
<%
    Object message = request.getAttribute("message");
    if (message == null && request.getParameter("signedout") != null) {
        message = MroServer.getMroServer().getMessage("login#signedout", "You have signed out.");
    }
    String username = request.getParameter("username");
    String base = request.getContextPath() + "/";
%><!DOCTYPE html>
<html lang="en">
<head>
<meta charset="UTF-8">
<title>MRO - Sign in</title>
<link rel="stylesheet" href="<%= base %>portal.css">
</head>
<body class="login">
<form class="box" method="post" action="<%= base %>mro">
  <h1>MRO</h1>
  <p class="subtitle">Maintenance and asset management</p>
  <% if (message != null) { %><p class="message" role="alert"><%= StringUtil.XHTMLEnc(message.toString()) %></p><% } %>
  <input type="hidden" name="loginflag" value="login">
  <label>Login ID <input name="username" value="<%= username == null ? "" : StringUtil.XHTMLEnc(username) %>" autofocus required></label>
  <label>Password <input name="password" type="password" required></label>
  <button type="submit">Sign in</button>
</form>
</body>
</html>
