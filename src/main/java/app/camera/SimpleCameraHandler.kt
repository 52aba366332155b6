/*
 * Marker interface extending CameraHandler without adding any members of its own.
 */
package app.camera

interface SimpleCameraHandler : CameraHandler
