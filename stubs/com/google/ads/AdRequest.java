// Stand-in for the ad SDK's AdRequest (the SDK is not served here): no server is asked.
package com.google.ads;

public class AdRequest {
}
