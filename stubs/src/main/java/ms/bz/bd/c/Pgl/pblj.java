/* Stand-in for the security SDK's native start: there is no native library to start here. */
package ms.bz.bd.c.Pgl;

class pblj {
    static void u() {
    }
}
