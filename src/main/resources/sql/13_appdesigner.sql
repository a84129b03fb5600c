-- The menu management (MENUMNG) gives an application's entry in the navigation menu an image, as a
-- module has one.
alter table SYS_APP add IMAGE varchar(128);
