// Part of the server stand-in (QtServer): the actions of people, friends and chat (issue 12).
package server;

final class PeopleRoutes {

	static void register() {
	}
}
