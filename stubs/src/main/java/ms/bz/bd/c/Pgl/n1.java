/* Stand-in for the security SDK's version. */
package ms.bz.bd.c.Pgl;

class n1 {
    static String u() {
        return "stand-in 1.0";
    }
}
