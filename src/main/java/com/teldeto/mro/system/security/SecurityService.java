package com.teldeto.mro.system.security;

import com.teldeto.mro.app.system.groupuser.data.UserProfile;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.UserInfo;
import com.teldeto.mro.util.StringUtil;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;





/**
 * 安全.
 * 
 *
 */
public class SecurityService implements FixedLoggers {

    private static final SecurityService INSTANCE = new SecurityService();

    private static final SecureRandom RANDOM = new SecureRandom();

    private static final int PBKDF2_ITERATIONS = 10000;

    /**
     * loginTrack.
     * 
     * @return boolean
     * @throws MroException Mro例外
     */
    public static boolean loginTrack() throws MroException {
        return control("LOGINTRACKING") == 1;
    }

    /**
     * getSecurityService.
     * 
     * @return SecurityService
     */
    public static SecurityService getSecurityService() {
        return INSTANCE;
    }

    /**
     * 判定用户的权限是否在安全组中
     * .
     * @param appname appname
     * @param userid userid
     * @return boolean
     * @throws MroException Mro例外
     */
    public boolean allowedAuth(String appname, String userid) throws MroException {
        IJpoSet auth = MroServer.getMroServer().getSysJpoSet("SYS_APPAUTH");
        auth.setUserWhere("APP = '" + StringUtil.getSafeSqlStr(appname) + "' and OPTIONNAME = 'READ' and GROUPNAME in "
            + "(select GROUPNAME from SYS_GROUPUSER where USERID = '" + StringUtil.getSafeSqlStr(userid) + "')");
        return !auth.isEmpty();
    }

    /**
     * hasSpecialChar.
     * 
     * @param password 密码
     * @return int
     */
    public static int hasSpecialChar(String password) {
        int count = 0;
        for (int i = 0; password != null && i < password.length(); i++) {
            if (!Character.isLetterOrDigit(password.charAt(i))) {
                count++;
            }
        }
        return count;
    }

    /**
     * getSiteAdminWhere.
     *
     * @param userset userset
     * @param name name
     * @return String[]
     * @exception MroException Mro例外
     */
    public String[] getSiteAdminWhere(IJpoSet userset, String name) throws MroException {
        UserProfile profile = userset.getUserProfile();
        if (profile == null || profile.hasAllSite()) {
            return new String[] { "", "" };
        }
        StringBuilder sites = new StringBuilder("''");
        for (Map<String, Map<String, Object>> orgSites : profile.getAllOrgSite().values()) {
            for (String site : orgSites.keySet()) {
                sites.append(", '").append(StringUtil.getSafeSqlStr(site)).append('\'');
            }
        }
        return new String[] { name + " in (" + sites + ")",
            "GROUPNAME in (select GROUPNAME from SYS_GROUPSITE where SITEID in (" + sites + "))" };
    }

    /**
     * 检查是否许可进一步的数据对象权限和数据域上的权限安全组
     * .
     *
     * @param isEmployForce isEmployForce
     * @param parent parent
     * @param auth auth
     * @param addset addset
     * @param delset delset
     * @exception MroException Mro例外
     */
    public void validateAuthorized(boolean isEmployForce, IJpo parent, IJpoSet auth, JpoSet addset,
                                   JpoSet delset) throws MroException {
    }

    /**
     * 撤消与安全组有关的权限的数据域上的数据对象
     * .
     *
     * @param user user
     * @param securitygroup securitygroup
     * @param addset addset
     * @param delset delset
     * @exception MroException Mro例外
     */
    public void revokesAuthorized(IJpo user, IJpoSet securitygroup, JpoSet addset, JpoSet delset)
            throws MroException {
    }

    /**
     * 安全组为用户的写入权限.
     *
     * @param isemployforce isEmployForce
     * @param userinfo userinfo
     * @param siteinfo siteinfo
     * @param addset addset
     * @param delset delset
     * @exception MroException Mro例外
     */
    public void alsoAuthorized(boolean isemployforce, IJpo userinfo, IJpoSet siteinfo,
                               JpoSet addset, JpoSet delset) throws MroException {
    }

    /**
     * Validate password.
     *
     * @param password 密码
     * @param uJpo 用户实体
     * @return boolean
     * @throws MroException Mro例外
     */
    public boolean validatePassword(String password, IJpo uJpo) throws MroException {
        String pw = password == null ? "" : password;
        if (pw.length() < control("PWMINLEN")) {
            throw new MroException("password", "minlength", new Object[] { control("PWMINLEN") });
        }
        if (control("PWUPPER") == 1 && pw.equals(pw.toLowerCase())) {
            throw new MroException("password", "upper");
        }
        if (control("PWLOWER") == 1 && pw.equals(pw.toUpperCase())) {
            throw new MroException("password", "lower");
        }
        if (control("PWNUM") == 1 && !pw.matches(".*\\d.*")) {
            throw new MroException("password", "num");
        }
        if (control("PWCHAR") == 1 && hasSpecialChar(pw) == 0) {
            throw new MroException("password", "char");
        }
        String login = uJpo == null || !uJpo.getThisJpoSet().hasField("LOGINID") ? "" : uJpo.getString("LOGINID");
        if (control("PWNOLOGINID") == 1 && login.length() > 0 && pw.toLowerCase().contains(login.toLowerCase())) {
            throw new MroException("password", "loginid");
        }
        checkEnd(pw, 0, "start");
        checkEnd(pw, pw.length() - 1, "end");
        return true;
    }

    /**
     * authenticatePassword.
     *
     * @param userinfo 用户对象
     * @param password 密码
     * @return boolean
     * @throws MroException Mro例外
     */
    public boolean authenticatePassword(IJpo userinfo, String password) throws MroException {
        String[] stored = userinfo.getString("PASSWORD").split("\\$");
        if (password == null || stored.length != 4 || !"pbkdf2".equals(stored[0])) {
            return false;
        }
        Base64.Decoder b64 = Base64.getDecoder();
        return MessageDigest.isEqual(b64.decode(stored[3]), pbkdf2(password, b64.decode(stored[2]), Integer.parseInt(stored[1])));
    }

    /**
     * refreshSecurityInfo.
     *
     * @param orgid 组织id
     * @param userinfo userinfo
     * @param siteinfo siteinfo
     * @exception MroException Mro例外
     */
    public void refreshSecurityInfo(String orgid, IJpo userinfo, IJpo siteinfo)
            throws MroException {
    }

    /**
     * geneRandomPassword.
     * 
     * @param lang lang
     * @param userInfo 用户实体
     * @param password password
     * @return String
     */
    public String geneRandomPassword(String lang, UserInfo userInfo, IJpo password) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz";
        String[] pools = { letters, "ABCDEFGHJKLMNPQRSTUVWXYZ", "abcdefghijkmnpqrstuvwxyz", "23456789", "#$%&*+-=?@" };
        while (true) {
            StringBuilder pw = new StringBuilder();
            int length = Math.max(10, control("PWMINLEN"));
            for (int i = 0; i < length; i++) {
                String pool = i == 0 || i == length - 1 ? letters : pools[i % pools.length];
                pw.append(pool.charAt(RANDOM.nextInt(pool.length())));
            }
            try {
                validatePassword(pw.toString(), password);
                return pw.toString();
            } catch (MroException e) {
                // a rule the draw missed (the login ID in it): draw again
            }
        }
    }

    /**
     * validatePasswordBack.
     * 
     * @param oldPassword oldPassword
     * @param changePassword changePassword
     * @return boolean
     * @throws MroException Mro例外
     */
    public boolean validatePasswordBack(String oldPassword, IJpo changePassword)
            throws MroException {
        String password = changePassword.getString("PASSWORD");
        if (password.equals(oldPassword)) {
            throw new MroException("password", "same");
        }
        return validatePassword(password, changePassword);
    }

    /**
     * 检查prereq程序是否在安全组中被授权.
     * 
     * @param isemployforce isemployforce
     * @param appName appName
     * @param userInfo 用户实体
     * @throws MroException Mro例外
     */
    public void validateprereAuthorized(boolean isemployforce, String appName, IJpoSet userInfo)
            throws MroException {
    }

    /**
     * alsoAuthorizedSub
     *
     * @param isemployforce isemployforce
     * @param appName appName
     * @param siteInfo 站点jpo
     * @exception MroException Mro例外
     */
    public void alsoAuthorizedSub(boolean isemployforce, String appName, IJpoSet siteInfo)
            throws MroException {
    }

    /**
     * The stored form of a password: pbkdf2$iterations$salt$hash, PBKDF2WithHmacSHA256 with a
     * random salt, Base64.
     */
    public static String hashPassword(String password) {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        Base64.Encoder b64 = Base64.getEncoder();
        return "pbkdf2$" + PBKDF2_ITERATIONS + "$" + b64.encodeToString(salt) + "$"
            + b64.encodeToString(pbkdf2(password, salt, PBKDF2_ITERATIONS));
    }

    private static byte[] pbkdf2(String password, byte[] salt, int iterations) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, iterations, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A security control of SYS_VAR as a number; 0 where it is not set. */
    private static int control(String name) {
        String value = MroServer.getMroServer().getSysVarCache().getVarValue(name);
        return value == null || !value.trim().matches("\\d+") ? 0 : Integer.parseInt(value.trim());
    }

    /** The digit and special-character rules on the password's first or last character. */
    private static void checkEnd(String password, int index, String end) throws MroException {
        if (password.length() == 0) {
            return;
        }
        char c = password.charAt(index);
        if (Character.isDigit(c) && control("PWNUM" + end.toUpperCase()) == 1) {
            throw new MroException("password", "num" + end);
        }
        if (!Character.isLetterOrDigit(c) && control("PWCHAR" + end.toUpperCase()) == 1) {
            throw new MroException("password", "char" + end);
        }
    }
}
