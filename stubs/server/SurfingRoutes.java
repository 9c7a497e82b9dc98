// Part of the server stand-in (QtServer): the actions of value-added services, points and recharge (issue 13).
package server;

final class SurfingRoutes {

	static void register() {
	}
}
