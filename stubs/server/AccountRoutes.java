// Part of the server stand-in (QtServer): the actions of start, account and settings (issue 10).
package server;

final class AccountRoutes {

	static void register() {
	}
}
