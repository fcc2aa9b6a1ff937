/*
 * Declares the public class VideoControllerLink in package client, with no members.
 */
package client;

public class VideoControllerLink {
}
