<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" session="false"
    import="com.teldeto.mro.page.jspload.JspMgr, com.teldeto.mro.system.session.MroSessionMgr" %>
<%
    // whatever session is left ends here; then the login page says so
    MroSessionMgr.getMroSessionMgr().logoutMroSession(request);
    response.sendRedirect(request.getContextPath() + "/" + new JspMgr(request, response).getLoginPage() + "?signedout=1");
%>
