<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" session="false"
    import="com.teldeto.mro.page.jspload.JspMgr" %>
<%
    JspMgr jsp = new JspMgr(request, response);
    if (!jsp.checkSession()) {
        return;
    }
    String base = request.getContextPath() + "/";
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
  <svg id="map" viewBox="-180 -90 360 180"><rect x="-180" y="-90" width="360" height="180"/></svg>
  <p id="mapinfo">Loading the assets...</p>
</main>
<script>
// the GIS service answers a JSON list of assets with LONGITUDE and LATITUDE
fetch('<%= base %>gis').then(function (r) { return r.json(); }).then(function (assets) {
  var map = document.getElementById('map');
  assets.forEach(function (a) {
    var dot = document.createElementNS('http://www.w3.org/2000/svg', 'circle');
    dot.setAttribute('cx', a.LONGITUDE); dot.setAttribute('cy', -a.LATITUDE); dot.setAttribute('r', 1.5);
    if (a.FAULT === '1') { dot.setAttribute('fill', 'red'); }
    map.appendChild(dot);
  });
  document.getElementById('mapinfo').textContent = assets.length + ' assets';
}).catch(function () { document.getElementById('mapinfo').textContent = 'No map data.'; });
</script>
</body>
</html>
