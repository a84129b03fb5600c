<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>MRO</title>
<link rel="stylesheet" href="${base}/css/mro.css">
</head>
<body>
<div id="mro-page">
<div class="mro-messages"><#list messages as m><div class="mro-message">${m?html}</div></#list></div>
<a href="${base}/portal.jsp">Back</a>
</div>
</body>
</html>
