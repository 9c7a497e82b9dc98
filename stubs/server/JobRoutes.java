// Part of the server stand-in (QtServer): the actions of profile, location and jobs (issue 11).
package server;

final class JobRoutes {

	static void register() {
	}
}
