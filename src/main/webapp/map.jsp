<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" session="false"
    import="com.teldeto.mro.page.jspload.JspMgr, com.teldeto.mro.servlet.GisServlet, com.teldeto.mro.system.session.MroSession" %>
<%
    JspMgr jsp = new JspMgr(request, response);
    if (!jsp.checkSession()) {
        return;
    }
    if (!GisServlet.isMapOpen((MroSession) jsp.ftlParams.get("mroSession"))) {
        response.sendError(HttpServletResponse.SC_FORBIDDEN);
        return;
    }
    String base = request.getContextPath() + "/";
    String site = request.getParameter("siteid") == null ? "" : request.getParameter("siteid").replaceAll("[^A-Za-z0-9_-]", "");
%><!DOCTYPE html>
<html lang="en">
<head>
<meta charset="UTF-8">
<title>MRO - Map</title>
<link rel="stylesheet" href="<%= base %>portal.css">
</head>
<body>
<header class="top">
  <span class="brand">MRO</span>
  <a href="<%= base + jsp.getPortalPage() %>">Start Center</a>
  <a href="<%= base %>mro?loginflag=logout">Sign out</a>
</header>
<main id="startcenter">
  <h2>Asset map</h2>
  <form method="get"><label>Site <input name="siteid" value="<%= site %>"></label> <button type="submit">Show</button></form>
  <svg id="map" viewBox="-180 -90 360 180"><rect x="-180" y="-90" width="360" height="180"/></svg>
  <p id="mapinfo">Loading the assets...</p>
  <ul id="assets"></ul>
  <h3>People</h3>
  <ul id="people"></ul>
</main>
<script>
// the GIS service answers a JSON list of assets with LONGITUDE and LATITUDE
// the site's assets (a faulty one red) and people
function item(list, text, fault) {
  var li = document.createElement('li'); li.textContent = text;
  if (fault) { li.className = 'fault'; }
  document.getElementById(list).appendChild(li);
}
fetch('<%= base %>gis?type=person&siteid=<%= site %>').then(function (r) { return r.json(); }).then(function (people) {
  people.forEach(function (p) { item('people', p.DISPLAYNAME + ' ' + p.LOCATION + ' ' + p.PRIMARYPHONE); });
});
fetch('<%= base %>gis?siteid=<%= site %>').then(function (r) { return r.json(); }).then(function (assets) {
  var map = document.getElementById('map');
  assets.forEach(function (a) {
    item('assets', a.ASSETNUM + ' ' + a.DESCRIPTION + ' (' + a.LONGITUDE + ', ' + a.LATITUDE + ')' + (a.FAULT === '1' ? ' fault' : ''), a.FAULT === '1');
    var dot = document.createElementNS('http://www.w3.org/2000/svg', 'circle');
    dot.setAttribute('cx', a.LONGITUDE); dot.setAttribute('cy', -a.LATITUDE); dot.setAttribute('r', 1.5);
    if (a.FAULT === '1') { dot.style.fill = 'red'; }
    map.appendChild(dot);
  });
  document.getElementById('mapinfo').textContent = assets.length + ' assets';
}).catch(function () { document.getElementById('mapinfo').textContent = 'No map data.'; });
</script>
</body>
</html>
