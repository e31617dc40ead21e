/* Stand-in for the vivo ad SDK's native ad, which the project only names as a field's type. */
package com.vivo.mobilead.nativead;

public class VivoNativeAd {
}
